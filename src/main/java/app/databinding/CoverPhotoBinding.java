/*
 * Stores the cover screen's views, passed in by a subclass, as final fields once the binding
 * component, root and local field count have gone to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.PhotoModelView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of the cover screen: the back and save actions, the title, the cover view and the event
 * container.
 */
public abstract class CoverPhotoBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final PhotoModelView coverView;
    public final StkRelativeLayout eventContainer;
    public final TextView tvSave;
    public final TextView tvTitle;

    /**
     * A subclass must pass the five views in this order. Swapping ivBack and coverView would not
     * compile, but swapping tvSave and tvTitle would compile and silently mix them up.
     */
    public CoverPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack,
                             PhotoModelView coverView, StkRelativeLayout eventContainer, TextView tvSave, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.coverView = coverView;
        this.eventContainer = eventContainer;
        this.tvSave = tvSave;
        this.tvTitle = tvTitle;
    }
}
