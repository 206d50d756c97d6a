/*
 * Binds the photo compress layout in three steps. The static table maps fourteen view ids to slots
 * 1 to 14, the public constructor has mapBindings fill a 15-slot array from the root, and the
 * private constructor casts each slot into a named field and then tags the root. Slot 0 is never
 * read here, so the table and the casts must agree slot by slot.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

import csxm.smxc.xcgjold.R;

public class ActivityPhotoCompressBinding extends ViewDataBinding {
    /**
     * Maps each layout id to a slot, and that slot must match the cast at the same index below.
     * Field names differ from the ids: R.id.ivLeft lands in slot 4 and so in btnLeft, a TextView,
     * and a view of another type there would fail the cast.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.rlEvent5, 2);
        sViewsWithIds.put(R.id.ivPhoto, 3);
        sViewsWithIds.put(R.id.ivLeft, 4);
        sViewsWithIds.put(R.id.tvPage, 5);
        sViewsWithIds.put(R.id.ivRight, 6);
        sViewsWithIds.put(R.id.tvOldSize, 7);
        sViewsWithIds.put(R.id.tvNewSize, 8);
        sViewsWithIds.put(R.id.llData, 9);
        sViewsWithIds.put(R.id.rvQuality, 10);
        sViewsWithIds.put(R.id.rvStyle, 11);
        sViewsWithIds.put(R.id.tvCompress, 12);
        sViewsWithIds.put(R.id.flSaveResult, 13);
        sViewsWithIds.put(R.id.tvSave, 14);
    }

    public final ImageView btnBack;
    public final StkRelativeLayout titleBar;
    public final ImageView ivPhoto;
    public final TextView btnLeft;
    public final TextView pageText;
    public final TextView btnRight;
    public final TextView oldSizeText;
    public final TextView newSizeText;
    public final LinearLayout layoutCompressInfo;
    public final StkRecycleView qualityList;
    public final StkRecycleView formatList;
    public final TextView btnCompress;
    public final FrameLayout btnSaveResult;
    public final TextView btnSave;

    public ActivityPhotoCompressBinding(DataBindingComponent bindingComponent, View root) {
        // 15 is the array size, one more than the highest slot, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private ActivityPhotoCompressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so this binding registers no observable variables.
        super(bindingComponent, root, 0);
        btnBack = (ImageView) bindings[1];
        titleBar = (StkRelativeLayout) bindings[2];
        ivPhoto = (ImageView) bindings[3];
        btnLeft = (TextView) bindings[4];
        pageText = (TextView) bindings[5];
        btnRight = (TextView) bindings[6];
        oldSizeText = (TextView) bindings[7];
        newSizeText = (TextView) bindings[8];
        layoutCompressInfo = (LinearLayout) bindings[9];
        qualityList = (StkRecycleView) bindings[10];
        formatList = (StkRecycleView) bindings[11];
        btnCompress = (TextView) bindings[12];
        btnSaveResult = (FrameLayout) bindings[13];
        btnSave = (TextView) bindings[14];
        // setRootTag records this binding on the root so it can be looked up from the view. It
        // runs only after every field is assigned.
        setRootTag(root);
    }
}
