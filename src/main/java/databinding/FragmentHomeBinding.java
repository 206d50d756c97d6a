/*
 * Gives the home page typed fields for its six tool entries and its album grid. mapBindings scans
 * the root view once and stores each view whose id is registered in sViewsWithIds at that slot of
 * an 8-element array, which the private constructor then casts field by field.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import stark.common.basic.view.container.StkRecycleView;

import csxm.smxc.xcgjold.R;

public class FragmentHomeBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 7 must stay below the array size 8 passed to mapBindings; adding a view means
        // a new slot here, a larger size there and a matching cast below.
        sViewsWithIds.put(R.id.tvEdit, 1);
        sViewsWithIds.put(R.id.tvPrivacy, 2);
        sViewsWithIds.put(R.id.tvClear, 3);
        sViewsWithIds.put(R.id.tvCompressPic, 4);
        sViewsWithIds.put(R.id.tvCompressVideo, 5);
        sViewsWithIds.put(R.id.tvMusicAlbum, 6);
        sViewsWithIds.put(R.id.rvAlbum, 7);
    }

    public final TextView tvEdit;
    public final TextView tvPrivacy;
    public final TextView tvClear;
    public final TextView tvCompressPic;
    public final TextView tvCompressVideo;
    public final TextView tvMusicAlbum;
    public final StkRecycleView rvAlbum;

    public FragmentHomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        tvEdit = (TextView) bindings[1];
        tvPrivacy = (TextView) bindings[2];
        tvClear = (TextView) bindings[3];
        tvCompressPic = (TextView) bindings[4];
        tvCompressVideo = (TextView) bindings[5];
        tvMusicAlbum = (TextView) bindings[6];
        rvAlbum = (StkRecycleView) bindings[7];
        setRootTag(root);
    }
}
