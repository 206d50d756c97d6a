/*
 * Exposes the item's rounded thumbnail, selector icon and duration label as final fields, assigned
 * once in the constructor after ViewDataBinding is initialised with the root view and
 * observed-field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class VideoItemBindingBase extends ViewDataBinding {
    public VideoItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , stark.common.basic.view.RoundImageView ivImage
        , android.widget.ImageView ivSelector
        , stark.common.basic.view.StkTextView tvDuration
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.ivSelector = ivSelector;
        this.tvDuration = tvDuration;
    }

        public final stark.common.basic.view.RoundImageView ivImage;
        public final android.widget.ImageView ivSelector;
        public final stark.common.basic.view.StkTextView tvDuration;
}
