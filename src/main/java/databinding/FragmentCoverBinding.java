/*
 * Gives the cover page typed access to its list: mapBindings scans the inflated root once and
 * files each view whose id is in sViewsWithIds into the slot mapped there. The private constructor
 * then casts slot 1 into rvCover and tags the root.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import stark.common.basic.view.container.StkRecycleView;

import csxm.smxc.xcgjold.R;

public class FragmentCoverBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rvCover, 1);
    }

    public final StkRecycleView rvCover;

    public FragmentCoverBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentCoverBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        rvCover = (StkRecycleView) bindings[1];
        setRootTag(root);
    }
}
