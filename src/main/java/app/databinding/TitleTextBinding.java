/*
 * Binds a layout with a single StkTextView title. The id table maps tvTitle to slot 1, looked up
 * through stark.common.api.R, which this file imports as R. mapBindings fills a two-slot array
 * with the root LinearLayout at slot 0, and the private constructor passes the title to
 * TitleBindingBase. The binding has no variables, so its dirty flag only goes from 1 on
 * invalidateAll to 0 on executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.api.R;
import stark.common.basic.view.StkTextView;

public class TitleTextBinding extends TitleBindingBase{
    
    public static final SparseIntArray sViewsWithIds;
    static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.tvTitle, 1);
                }
  
    public long mDirtyFlags = -1L;
  public TitleTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // receives the views mapped once by id
    private TitleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 1 reaches the superclass; the root in slot 0 is used just to clear its tag.
        super(bindingComponent, root, 0
                ,(StkTextView) bindings[1]
);
        ((LinearLayout) bindings[0]).setTag(null);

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
