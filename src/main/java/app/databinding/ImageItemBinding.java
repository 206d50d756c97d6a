/*
 * Binds an item layout rooted at a LinearLayout with a rounded image, a selector icon and a name
 * label. Construction maps the three ids to slots, passes the views up to the base class and asks
 * for one pass of executeBindings, which only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import csxm.smxc.xcgjold.R;

public class ImageItemBinding extends ImageItemBindingBase {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.ivImage, 1);
        viewIds.put(R.id.ivSelector, 2);
        viewIds.put(R.id.tvName, 3);
    }

    public long dirtyFlags = -1L;

    public ImageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
    }
    private ImageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (stark.common.basic.view.RoundImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so the binding can later be retrieved from the view
        // alone.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps a flag write here from interleaving with the read in hasPendingBindings
        // or the clear in executeBindings on another thread.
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
