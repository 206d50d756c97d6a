/*
 * Wires an album item layout to typed view references. The id table gives each of six views a
 * slot, the public constructor has mapBindings fill a seven-slot array from the root, and the
 * private constructor hands those slots to AlbumItemBindingBase in that base's parameter order.
 * The dirty flag is the only state: invalidateAll sets it to 1 and asks ViewDataBinding for a
 * rebind pass, executeBindings clears it, and hasPendingBindings tests it. No variable or observed
 * field feeds any view.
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

import stark.common.basic.view.RoundImageView;

public class AlbumItemBinding extends AlbumItemBindingBase{
    
    /**
     * Maps each view id to an array slot, from llData at 1 through flCover at 6; slot 0 stays free
     * for the root layout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.llData, 1);
                  sViewsWithIds.put(R.id.ivImage, 2);
                  sViewsWithIds.put(R.id.tvAlbumName, 3);
                  sViewsWithIds.put(R.id.tvCount, 4);
                  sViewsWithIds.put(R.id.ivSelect, 5);
                  sViewsWithIds.put(R.id.flCover, 6);
                }
  
    /**
     * Starting at -1L sets every bit, so the binding counts as pending until the first
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1L;
  public AlbumItemBinding(DataBindingComponent bindingComponent, View root) {
        // The count 7 is one past the highest slot in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // receives the views mapped once by id
    private AlbumItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base's parameter order, not slot order: flCover from slot 6 comes
        // first and llData from slot 1 fourth.
        super(bindingComponent, root, 0
                ,(FrameLayout) bindings[6]
,(RoundImageView) bindings[2]
,(ImageView) bindings[5]
,(LinearLayout) bindings[1]
,(TextView) bindings[3]
,(TextView) bindings[4]
);
        ((FrameLayout) bindings[0]).setTag(null);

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
