/*
 * Binds a layout with an icon, a title and a StkRecycleView list. The id table assigns slots 1 to
 * 3, mapBindings fills a four-slot array with the root LinearLayout at 0, and IconListBindingBase
 * receives the views. Because the field count passed up is 0 and onFieldChange always returns
 * false, a rebind pass only resets mDirtyFlags to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import csxm.smxc.xcgjold.R;

import stark.common.basic.view.container.StkRecycleView;

public class IconListBinding extends IconListBindingBase{
    
    public static final SparseIntArray sViewsWithIds;
    static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.ivIcon, 1);
                  // This id comes from stark.common.api.R rather than the app's R class, so the
                  // lookup matches a view using that package's id.
                  sViewsWithIds.put(stark.common.api.R.id.tvTitle, 2);
                  sViewsWithIds.put(R.id.rvList, 3);
                }
  
    public long mDirtyFlags = -1L;
  public IconListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // receives the views mapped once by id
    private IconListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is icon, list, title, which draws slots 1, 3 and 2 in turn.
        super(bindingComponent, root, 0
                ,(ImageView) bindings[1]
,(StkRecycleView) bindings[3]
,(TextView) bindings[2]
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
