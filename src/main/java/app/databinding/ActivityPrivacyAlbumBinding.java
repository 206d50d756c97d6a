/*
 * Binds the privacy album layout. Back, add and edit icons, an event container, the album list,
 * its empty text and the bottom bar map from ids to slots 1 to 7. mapBindings fills these into an
 * 8-slot array, and the private constructor casts them into fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

import csxm.smxc.xcgjold.R;

public class ActivityPrivacyAlbumBinding extends ViewDataBinding {
    /**
     * Each id's slot must equal the array index cast to that id's field. A mapped view absent from
     * the layout leaves its slot null, and its field null with it.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivAdd, 2);
        sViewsWithIds.put(R.id.ivEdit, 3);
        sViewsWithIds.put(R.id.eventContainer, 4);
        sViewsWithIds.put(R.id.rvAlbum, 5);
        sViewsWithIds.put(R.id.tvNoData, 6);
        sViewsWithIds.put(R.id.flBottom, 7);
    }

    public final ImageView ivBack;
    public final ImageView ivAdd;
    public final ImageView ivEdit;
    public final StkRelativeLayout eventContainer;
    public final StkRecycleView rvAlbum;
    public final TextView tvNoData;
    public final FrameLayout flBottom;

    public ActivityPrivacyAlbumBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is one past the highest slot, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityPrivacyAlbumBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ivBack = (ImageView) bindings[1];
        ivAdd = (ImageView) bindings[2];
        ivEdit = (ImageView) bindings[3];
        eventContainer = (StkRelativeLayout) bindings[4];
        rvAlbum = (StkRecycleView) bindings[5];
        tvNoData = (TextView) bindings[6];
        flBottom = (FrameLayout) bindings[7];
        setRootTag(root);
    }
}
