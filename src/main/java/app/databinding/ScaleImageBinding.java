/*
 * Binds a LinearLayout root with a back icon, a title, a save text and a
 * SubsamplingScaleImageView, located by id once at construction. Its executeBindings writes
 * nothing to these views; it only clears the flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import csxm.smxc.xcgjold.R;

public class ScaleImageBinding extends ScaleImageBindingBase {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.ivBack, 1);
        viewIds.put(stark.common.api.R.id.tvTitle, 2);
        viewIds.put(R.id.tvSave, 3);
        viewIds.put(R.id.scaleImgView, 4);
    }

    public long dirtyFlags = -1L;

    public ScaleImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: root at 0 plus the four ids, so scaleImgView lands in slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
    }
    private ScaleImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base parameters ivBack, scaleImgView, tvSave, tvTitle, giving slots 1,
        // 4, 3, 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, covering both the initial -1 and the 1 set by
            // invalidateAll.
            if (dirtyFlags != 0) {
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
            this.dirtyFlags = 0;
        }
    }

}
