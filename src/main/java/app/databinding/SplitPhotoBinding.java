/*
 * Binds the puzzle screen layout. Back and save actions, the puzzle view, the layout list and an
 * event container map from ids to slots 1 to 5. mapBindings fills these into a 6-slot array, and
 * the private constructor casts them into fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.stark.jigsaw.puzzle.PuzzleView;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

import csxm.smxc.xcgjold.R;

public class SplitPhotoBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvSave, 2);
        sViewsWithIds.put(R.id.puzzleView, 3);
        sViewsWithIds.put(R.id.rvLayout, 4);
        sViewsWithIds.put(R.id.rlEvent1, 5);
    }

    public final ImageView ivBack;
    public final TextView tvSave;
    public final PuzzleView puzzleView;
    public final StkRecycleView rvLayout;
    public final StkRelativeLayout rlEvent1;

    public SplitPhotoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private SplitPhotoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ivBack = (ImageView) bindings[1];
        tvSave = (TextView) bindings[2];
        // The puzzle view is a library type, so the layout's puzzleView id must name that class or
        // a subclass for this cast to succeed.
        puzzleView = (PuzzleView) bindings[3];
        rvLayout = (StkRecycleView) bindings[4];
        rlEvent1 = (StkRelativeLayout) bindings[5];
        setRootTag(root);
    }
}
