/*
 * Binds a dialog layout with confirm and cancel text views. mapBindings collects both views into a
 * three-slot array with the root in slot 0, and the private constructor hands them to
 * TextPairBindingBase. Construction ends with invalidateAll, which sets mDirtyFlags to 1 and
 * requests a rebind; executeBindings clears the flag without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import csxm.smxc.xcgjold.R;

public class ConfirmCancelDialogBinding extends TextPairBindingBase{
    
    public static final SparseIntArray sViewsWithIds;
    static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.tvConfirm, 1);
                  sViewsWithIds.put(R.id.tvCancel, 2);
                }
  
    public long mDirtyFlags = -1L;
  public ConfirmCancelDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // receives the views mapped once by id
    private ConfirmCancelDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (tvCancel) is passed before slot 1 (tvConfirm); the superclass constructor
        // decides which field each TextView ends up in.
        super(bindingComponent, root, 0
                ,(TextView) bindings[2]
,(TextView) bindings[1]
);
        ((RelativeLayout) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Nothing is kept from the argument, so calling this never changes what the views show.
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
                    mDirtyFlags = 0;
            }
    }
}
