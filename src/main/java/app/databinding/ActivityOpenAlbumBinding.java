/*
 * Holds the album screen's views as final fields that a subclass passes in through the
 * constructor. The constructor forwards the binding component, root and local field count to
 * ViewDataBinding, then stores each view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of an album's screen: its title, back, add and edit actions, the photo grid with its empty
 * text, and the delete bar.
 */
public abstract class ActivityOpenAlbumBinding extends ViewDataBinding {
    public final FrameLayout flBottom;
    public final ImageView ivAdd;
    public final ImageView ivBack;
    public final ImageView ivEdit;
    public final StkRecycleView recyclerView;
    public final TextView emptyView;
    public final TextView titleText;

    public ActivityOpenAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flBottom,
                                    ImageView ivAdd, ImageView ivBack, ImageView ivEdit, StkRecycleView recyclerView,
                                    TextView emptyView, TextView titleText) {
        // The super call has to come first. ViewDataBinding keeps the root and component, while
        // this class stores only the passed views and checks none of them for null.
        super(_bindingComponent, _root, _localFieldCount);
        this.flBottom = flBottom;
        this.ivAdd = ivAdd;
        this.ivBack = ivBack;
        this.ivEdit = ivEdit;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.titleText = titleText;
    }
}
