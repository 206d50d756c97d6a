/*
 * Binds the photo preview layout. Five ids map to slots 1 to 5 of a 6-slot array, one of them the
 * library's tvTitle from stark.common.api.R rather than the app's R. The private constructor casts
 * the slots into fields before tagging the root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import stark.common.basic.view.container.StkRelativeLayout;

import csxm.smxc.xcgjold.R;

public class ActivityPreviewPhotoBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        // Because the title id comes from the library's resources, the layout must use that exact
        // id or the title view is not found.
        sViewsWithIds.put(stark.common.api.R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvSave, 3);
        sViewsWithIds.put(R.id.ivImage, 4);
        sViewsWithIds.put(R.id.eventContainer, 5);
    }

    public final ImageView ivBack;
    public final TextView tvTitle;
    public final TextView tvSave;
    public final ImageView ivImage;
    public final StkRelativeLayout eventContainer;

    public ActivityPreviewPhotoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityPreviewPhotoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ivBack = (ImageView) bindings[1];
        tvTitle = (TextView) bindings[2];
        tvSave = (TextView) bindings[3];
        ivImage = (ImageView) bindings[4];
        eventContainer = (StkRelativeLayout) bindings[5];
        setRootTag(root);
    }
}
