/*
 * Binds a reset-password layout: three EditTexts for the forget-password answer, the new password
 * and its repeat, plus confirm and cancel text views. The id table assigns slots 1 to 5, and
 * mapBindings fills a six-slot array with the root RelativeLayout at 0. ResetPasswordBindingBase
 * receives the views. As no variable feeds any view, a rebind pass only clears the flag that
 * invalidateAll set to 1.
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

public class ResetPasswordBinding extends ResetPasswordBindingBase{
    
    public static final SparseIntArray sViewsWithIds;
    static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.etForgetPasswordAnswer, 1);
                  sViewsWithIds.put(R.id.etSetNewPassword, 2);
                  sViewsWithIds.put(R.id.etSetNewPasswordAgain, 3);
                  sViewsWithIds.put(R.id.tvConfirm, 4);
                  sViewsWithIds.put(R.id.tvCancel, 5);
                }
  
    public long mDirtyFlags = -1L;
  public ResetPasswordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // receives the views mapped once by id
    private ResetPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The EditTexts go in slot order 1, 2, 3, then the TextViews as cancel (slot 5) before
        // confirm (slot 4). All three EditTexts share a type, so reordering them would compile yet
        // mix up the answer field and the two new-password fields.
        super(bindingComponent, root, 0
                ,(EditText) bindings[1]
,(EditText) bindings[2]
,(EditText) bindings[3]
,(TextView) bindings[5]
,(TextView) bindings[4]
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
        return false;
    }

    @Override
    public void executeBindings() {
            synchronized(this) {
                    mDirtyFlags = 0;
            }
    }
}
