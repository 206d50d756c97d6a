/*
 * Binds a video item rooted at a FrameLayout with a rounded thumbnail, a selector icon and a
 * duration label, finding each by id once. Afterwards only a pending-rebind flag changes:
 * invalidateAll sets it, hasPendingBindings reads it, executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import csxm.smxc.xcgjold.R;

public class VideoItemBinding extends VideoItemBindingBase {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.ivImage, 1);
        viewIds.put(R.id.ivSelector, 2);
        // The duration label is cast to StkTextView in the constructor, so the layout's view with
        // this id must be of that class.
        viewIds.put(R.id.tvDuration, 3);
    }

    public long dirtyFlags = -1L;

    public VideoItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
    }
    private VideoItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (stark.common.basic.view.RoundImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (stark.common.basic.view.StkTextView) bindings[3]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Raises the flag and requests a rebind right away, so each new binding starts with one
        // pass scheduled.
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
