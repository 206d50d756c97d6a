/*
 * Binds a movie editing layout of twelve views, including a GLTextureView, three StkRecycleView
 * lists and several text views. The id table gives the views slots 1 to 12, and mapBindings fills
 * a thirteen-slot array with the root LinearLayout at slot 0. The private constructor hands the
 * views to MovieEditBindingBase in its parameter order. There are no variables or observed fields,
 * so invalidateAll, executeBindings and hasPendingBindings only set, clear and test mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.photomovie.render.GLTextureView;

import csxm.smxc.xcgjold.R;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class MovieEditBinding extends MovieEditBindingBase{
    
    public static final SparseIntArray sViewsWithIds;
    static {
      // Slots follow the order of entries in this table, not the order of fields in the base
      // class.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.ivBack, 1);
                  sViewsWithIds.put(R.id.tvSave, 2);
                  sViewsWithIds.put(R.id.rlEvent1, 3);
                  sViewsWithIds.put(R.id.glTextureView, 4);
                  sViewsWithIds.put(R.id.rlModify, 5);
                  sViewsWithIds.put(R.id.rvFilter, 6);
                  sViewsWithIds.put(R.id.rvMusic, 7);
                  sViewsWithIds.put(R.id.rvTransfer, 8);
                  sViewsWithIds.put(R.id.llBottom, 9);
                  sViewsWithIds.put(R.id.tvFilter, 10);
                  sViewsWithIds.put(R.id.tvTransfer, 11);
                  sViewsWithIds.put(R.id.tvMusic, 12);
                }
  
    public long mDirtyFlags = -1L;
  public MovieEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    // receives the views mapped once by id
    private MovieEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The call draws slots 4, 1, 9, 3, 5, 6, 7, 8, 10, 12, 2, 11. For example, tvSave from
        // slot 2 is the eleventh argument. Swapping two same-typed lists or texts would compile
        // but mix up the fields.
        super(bindingComponent, root, 0
                ,(GLTextureView) bindings[4]
,(ImageView) bindings[1]
,(LinearLayout) bindings[9]
,(StkRelativeLayout) bindings[3]
,(RelativeLayout) bindings[5]
,(StkRecycleView) bindings[6]
,(StkRecycleView) bindings[7]
,(StkRecycleView) bindings[8]
,(TextView) bindings[10]
,(TextView) bindings[12]
,(TextView) bindings[2]
,(TextView) bindings[11]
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
