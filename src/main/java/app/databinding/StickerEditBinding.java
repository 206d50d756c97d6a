/*
 * Binds a sticker editing screen rooted at a LinearLayout: back icon, save text, an image
 * container, an image, a StickerView and a sticker list, each found by id when the binding is
 * built. With nothing observed, pending state is one flag that invalidateAll raises and
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import csxm.smxc.xcgjold.R;

public class StickerEditBinding extends StickerEditBindingBase {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.ivBack, 1);
        viewIds.put(R.id.tvSave, 2);
        viewIds.put(R.id.rlImage, 3);
        viewIds.put(R.id.ivImage, 4);
        viewIds.put(R.id.stickerView, 5);
        viewIds.put(R.id.rvSticker, 6);
    }

    public long dirtyFlags = -1L;

    public StickerEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six ids plus the root give seven slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIds));
    }
    private StickerEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run ivBack, ivImage, rlImage, rvSticker, stickerView, tvSave, which is slots
        // 1, 4, 3, 6, 5, 2; a cast fails at construction if a slot holds a view of another class.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[3]
            , (stark.common.basic.view.container.StkRecycleView) bindings[6]
            , (com.stark.imgedit.view.StickerView) bindings[5]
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
        // Returns false for every field id, as no observable fields are registered with the base
        // class.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
