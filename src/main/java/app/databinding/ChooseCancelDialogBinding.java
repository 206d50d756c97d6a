/*
 * Binds a two-button dialog layout. tvChoose and tvCancel get slots 1 and 2, mapBindings fills a
 * three-slot array with the root RelativeLayout at 0, and the private constructor passes both
 * views to ChooseCancelDialogBindingBase. No variables feed the views, so the rebind cycle only
 * toggles mDirtyFlags between 1 after invalidateAll and 0 after executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import csxm.smxc.xcgjold.R;

import stark.common.basic.view.StkTextView;

public class ChooseCancelDialogBinding extends ChooseCancelDialogBindingBase{
    
    public static final SparseIntArray sViewsWithIds;
    static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.tvChoose, 1);
                  sViewsWithIds.put(R.id.tvCancel, 2);
                }
  
    public long mDirtyFlags = -1L;
  public ChooseCancelDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // receives the views mapped once by id
    private ChooseCancelDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes tvCancel first, so slot 2 comes before slot 1; both are StkTextView, so a
        // swap would compile unnoticed.
        super(bindingComponent, root, 0
                ,(StkTextView) bindings[2]
,(StkTextView) bindings[1]
);
        ((RelativeLayout) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locking on the binding means a flag written on one thread is seen by hasPendingBindings
        // on another.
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
