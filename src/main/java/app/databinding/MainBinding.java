/*
 * Binds the main screen layout: a fragment container, a bottom bar with four icons, and a delete
 * area with its own icon, all located by id when the binding is built. Views are reached through
 * the base-class fields; the binding carries no data and its executeBindings only resets the
 * pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import csxm.smxc.xcgjold.R;

public class MainBinding extends MainBindingBase {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Eight ids take slots 1 to 8, with slot 0 reserved for the root, which is why mapBindings
        // below is asked for nine.
        viewIds.put(R.id.flFragment, 1);
        viewIds.put(R.id.llBottom, 2);
        viewIds.put(R.id.ivHome, 3);
        viewIds.put(R.id.ivPic, 4);
        viewIds.put(R.id.ivCover, 5);
        viewIds.put(R.id.ivMine, 6);
        viewIds.put(R.id.flDelete, 7);
        viewIds.put(R.id.ivDelete, 8);
    }

    public long dirtyFlags = -1L;

    public MainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIds));
    }
    private MainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are ordered by base-class parameter name, so flDelete, slot 7, comes first and
        // llBottom, slot 2, comes last; a wrong slot index holding a view of the same type would
        // still compile and cast.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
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
