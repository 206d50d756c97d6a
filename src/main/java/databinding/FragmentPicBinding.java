/*
 * Gives the photo tools page typed fields for its six tool entries and an event container.
 * mapBindings scans the root once into an 8-slot array keyed by sViewsWithIds, and the private
 * constructor casts each slot to its field.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import stark.common.basic.view.container.StkRelativeLayout;

import csxm.smxc.xcgjold.R;

public class FragmentPicBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivFilter, 1);
        sViewsWithIds.put(R.id.ivClips, 2);
        sViewsWithIds.put(R.id.ivSticker, 3);
        sViewsWithIds.put(R.id.ivMergeHorizontal, 4);
        sViewsWithIds.put(R.id.ivMergeVertical, 5);
        sViewsWithIds.put(R.id.ivMergeRandom, 6);
        sViewsWithIds.put(R.id.eventContainer, 7);
    }

    public final TextView ivFilter;
    public final TextView ivClips;
    public final TextView ivSticker;
    public final TextView ivMergeHorizontal;
    public final TextView ivMergeVertical;
    public final TextView ivMergeRandom;
    public final StkRelativeLayout eventContainer;

    public FragmentPicBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentPicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast must match the view type in the layout, whatever the field name suggests:
        // slots 1 to 6 are cast to TextView, so a different view type there would throw
        // ClassCastException when the binding is built.
        ivFilter = (TextView) bindings[1];
        ivClips = (TextView) bindings[2];
        ivSticker = (TextView) bindings[3];
        ivMergeHorizontal = (TextView) bindings[4];
        ivMergeVertical = (TextView) bindings[5];
        ivMergeRandom = (TextView) bindings[6];
        eventContainer = (StkRelativeLayout) bindings[7];
        setRootTag(root);
    }
}
