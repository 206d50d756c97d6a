/*
 * Binds the album picker layout. The static table sends five ids to slots 1 to 5, with the title
 * id taken from the library's R. mapBindings fills a 6-slot array from the root, and the private
 * constructor casts each slot into a field, then tags the root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import stark.common.basic.view.container.StkRecycleView;

import csxm.smxc.xcgjold.R;

public class ActivitySelectAlbumBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(stark.common.api.R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvConfirm, 3);
        sViewsWithIds.put(R.id.rvAlbum, 4);
        sViewsWithIds.put(R.id.tvNoData, 5);
    }

    public final ImageView ivBack;
    public final TextView tvTitle;
    public final TextView tvConfirm;
    public final StkRecycleView rvAlbum;
    public final TextView tvNoData;

    public ActivitySelectAlbumBinding(DataBindingComponent bindingComponent, View root) {
        // 6 slots means slot 0 plus the five mapped ones. Raising the table's highest slot
        // requires raising this count with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivitySelectAlbumBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ivBack = (ImageView) bindings[1];
        tvTitle = (TextView) bindings[2];
        tvConfirm = (TextView) bindings[3];
        rvAlbum = (StkRecycleView) bindings[4];
        tvNoData = (TextView) bindings[5];
        setRootTag(root);
    }
}
