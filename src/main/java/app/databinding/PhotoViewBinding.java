/*
 * Binds a layout whose root is a StkNestedScrollView holding a back icon, a title, a save text, a
 * PhotoModelView and a StkRelativeLayout, and passes them to CoverPhotoBinding's constructor.
 * Nothing is observed, so the pending state is a single flag raised by invalidateAll and cleared
 * by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import csxm.smxc.xcgjold.R;

public class PhotoViewBinding extends CoverPhotoBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.ivBack, 1);
        // This title id comes from the stark.common.api R class rather than the app's own, so the
        // layout must use that id for the slot to be filled.
        viewIds.put(stark.common.api.R.id.tvTitle, 2);
        viewIds.put(R.id.tvSave, 3);
        viewIds.put(R.id.photoModelView, 4);
        viewIds.put(R.id.rlEvent5, 5);
    }

    public long dirtyFlags = -1L;

    public PhotoViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIds));
    }
    private PhotoViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (stark.common.basic.view.PhotoModelView) bindings[4]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        ((stark.common.basic.view.container.StkNestedScrollView) bindings[0]).setTag(null);
        // Tagging the root happens before invalidateAll, so the rebind request is made with the
        // binding already attached to its view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
