/*
 * Binds a LinearLayout-rooted screen with a back icon, a save text, a preview image and a list,
 * looking each up by id once at construction. The rest of the class only tracks whether a rebind
 * is pending; executeBindings writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import csxm.smxc.xcgjold.R;

public class FilterBinding extends FilterBindingBase {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.ivBack, 1);
        viewIds.put(R.id.tvSave, 2);
        viewIds.put(R.id.ivFilterImage, 3);
        viewIds.put(R.id.rvFilter, 4);
    }

    /**
     * Starts nonzero so hasPendingBindings reports true from the moment of construction;
     * invalidateAll then sets it to 1.
     */
    public long dirtyFlags = -1L;

    public FilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four ids plus the root give five slots; an id absent from the inflated tree leaves its
        // slot null, and the cast below passes that null on to the field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
    }
    private FilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (stark.common.basic.view.container.StkRecycleView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
