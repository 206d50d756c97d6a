/*
 * Binds the video compression screen: a back icon, title, player, old and new size texts, a data
 * row, quality and style lists, compress and save texts and two StkRelativeLayout containers, all
 * found by id once at construction. After that the class only tracks whether a rebind is pending;
 * executeBindings touches no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import csxm.smxc.xcgjold.R;

public class VideoCompressBinding extends VideoCompressBindingBase {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Twelve ids fill slots 1 to 12 and slot 0 is the root, hence the thirteen requested from
        // mapBindings.
        viewIds.put(R.id.ivBack, 1);
        viewIds.put(stark.common.api.R.id.tvTitle, 2);
        viewIds.put(R.id.rlEvent1, 3);
        viewIds.put(R.id.videoPlayer, 4);
        viewIds.put(R.id.tvOldSize, 5);
        viewIds.put(R.id.tvNewSize, 6);
        viewIds.put(R.id.llData, 7);
        viewIds.put(R.id.rvQuality, 8);
        viewIds.put(R.id.rvStyle, 9);
        viewIds.put(R.id.tvCompress, 10);
        viewIds.put(R.id.tvSave, 11);
        viewIds.put(R.id.rlEvent5, 12);
    }

    public long dirtyFlags = -1L;

    public VideoCompressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewIds));
    }
    private VideoCompressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow base parameter names, not slots: llData is slot 7, rlEvent5 slot 12,
        // tvNewSize slot 6 and tvOldSize slot 5. Swapping two same-typed slots, such as the size
        // texts, would still cast and would show each value in the other view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[3]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[12]
            , (stark.common.basic.view.container.StkRecycleView) bindings[8]
            , (stark.common.basic.view.container.StkRecycleView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer) bindings[4]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 1 rather than incrementing means repeated calls before the next
                // executeBindings leave the same single flag value.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
