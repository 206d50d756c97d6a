/*
 * Binds the photo-clean layout through GalleryBindingBase. Six ids map to slots 1 to 6 and
 * mapBindings fills a 7-slot array. The private constructor then hands the slots to the base in
 * the base's own argument order, not in slot order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import csxm.smxc.xcgjold.R;

public class GalleryBinding extends GalleryBindingBase {

    /**
     * Public and mutable, unlike the other bindings' tables; every construction reads whatever ids
     * and slots it holds at that moment.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.ivBack, 1);
        viewIds.put(R.id.ivEdit, 2);
        viewIds.put(R.id.rlEvent1, 3);
        viewIds.put(R.id.rvList, 4);
        viewIds.put(R.id.tvNoData, 5);
        viewIds.put(R.id.flBottom, 6);
    }

    public GalleryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private GalleryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is frameContainer (flBottom), firstImage (ivBack), secondImage (ivEdit),
        // contentLayout, contentList and titleText.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[3]
            , (stark.common.basic.view.container.StkRecycleView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The root is tagged only after the base has stored every view.
        setRootTag(root);
    }
}
