/*
 * Binds a password dialog layout with one EditText for the password and text views for forget
 * password, confirm and cancel. The id table gives these views slots 1 to 4, and mapBindings fills
 * a five-slot array with the root RelativeLayout at 0. PasswordBindingBase receives the views in
 * its own order. mDirtyFlags is the only state: invalidateAll sets it to 1 and requests a rebind,
 * executeBindings resets it to 0, and hasPendingBindings tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import csxm.smxc.xcgjold.R;

public class PasswordBinding extends PasswordBindingBase{
    
    public static final SparseIntArray sViewsWithIds;
    static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.etPassword, 1);
                  sViewsWithIds.put(R.id.tvForgetPwd, 2);
                  sViewsWithIds.put(R.id.tvConfirm, 3);
                  sViewsWithIds.put(R.id.tvCancel, 4);
                }
  
    public long mDirtyFlags = -1L;
  public PasswordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // receives the views mapped once by id
    private PasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here is slots 1, 4, 3, 2. The three TextViews are interchangeable to the
        // compiler, so cancel, confirm and forget-password must stay in this sequence.
        super(bindingComponent, root, 0
                ,(EditText) bindings[1]
,(TextView) bindings[4]
,(TextView) bindings[3]
,(TextView) bindings[2]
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count of 0 given to the base registers no observable field, so there is no
        // change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
            synchronized(this) {
                    mDirtyFlags = 0;
            }
    }
}
