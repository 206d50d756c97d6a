/*
 * Binds the crop screen layout. Back and save actions, a zoomable image, the crop overlay and the
 * ratio list go from ids to slots 1 to 5 of a 6-slot array. The private constructor casts each
 * slot into its field before tagging the root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;
import stark.common.basic.view.container.StkRecycleView;

import csxm.smxc.xcgjold.R;

public class ClipsPhotoBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvSave, 2);
        sViewsWithIds.put(R.id.ivImage, 3);
        sViewsWithIds.put(R.id.cropView, 4);
        sViewsWithIds.put(R.id.rvRatio, 5);
    }

    public final ImageView ivBack;
    public final TextView tvSave;
    public final ImageViewTouchBase ivImage;
    public final CropImageView cropView;
    public final StkRecycleView rvRatio;

    public ClipsPhotoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ClipsPhotoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ivBack = (ImageView) bindings[1];
        tvSave = (TextView) bindings[2];
        // The image and crop views are library view types, so the layout must declare these ids
        // with those classes or their subclasses, or these casts fail at construction.
        ivImage = (ImageViewTouchBase) bindings[3];
        cropView = (CropImageView) bindings[4];
        rvRatio = (StkRecycleView) bindings[5];
        setRootTag(root);
    }
}
