/*
 * Binds a layout holding one image view. The id table puts ivImage at slot 1, and mapBindings
 * fills a two-slot array whose slot 0 is the root LinearLayout. ImageBindingBase then keeps slot 1
 * in its image field. With no variables or observed fields, invalidateAll and executeBindings only
 * set and clear mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import csxm.smxc.xcgjold.R;

public class ImageBinding extends ImageBindingBase{
    
    public static final SparseIntArray sViewsWithIds;
    static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.ivImage, 1);
                }
  
    public long mDirtyFlags = -1L;
  public ImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // receives the views mapped once by id
    private ImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view found under ivImage is exposed by the base under the name image.
        super(bindingComponent, root, 0
                ,(ImageView) bindings[1]
);
        ((LinearLayout) bindings[0]).setTag(null);

        setRootTag(root);
        // Marks the binding dirty right after construction, so the first scheduled pass runs
        // executeBindings and clears the flag.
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
