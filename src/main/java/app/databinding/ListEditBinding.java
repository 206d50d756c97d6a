/*
 * Binds a list screen layout with back, edit and add image views, a title, a StkRecycleView list,
 * a no-data text and a bottom frame. The id table assigns these seven views slots 1 to 7.
 * mapBindings fills an eight-slot array with the root LinearLayout at 0, and the private
 * constructor passes the views to ActivityOpenAlbumBinding. mDirtyFlags only moves between 1 after
 * invalidateAll and 0 after executeBindings, since nothing observable feeds the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import csxm.smxc.xcgjold.R;

import stark.common.basic.view.container.StkRecycleView;

public class ListEditBinding extends ActivityOpenAlbumBinding{
    
    public static final SparseIntArray sViewsWithIds;
    static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.ivBack, 1);
                  sViewsWithIds.put(stark.common.api.R.id.tvTitle, 2);
                  sViewsWithIds.put(R.id.ivEdit, 3);
                  sViewsWithIds.put(R.id.rvList, 4);
                  sViewsWithIds.put(R.id.tvNoData, 5);
                  sViewsWithIds.put(R.id.ivAdd, 6);
                  sViewsWithIds.put(R.id.flBottom, 7);
                }
  
    public long mDirtyFlags = -1L;
  public ListEditBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is one more than the highest slot in the table, 7 for flBottom.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // receives the views mapped once by id
    private ListEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes slots in the order 7, 6, 1, 3, 4, 5, 2, so flBottom comes first and
        // tvTitle last. The three ImageViews share a type and would compile in any order.
        super(bindingComponent, root, 0
                ,(FrameLayout) bindings[7]
,(ImageView) bindings[6]
,(ImageView) bindings[1]
,(ImageView) bindings[3]
,(StkRecycleView) bindings[4]
,(TextView) bindings[5]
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
