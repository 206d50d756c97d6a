/*
 * Exposes the item's rounded image, selector icon and name label as final fields, assigned in the
 * constructor after ViewDataBinding is set up with the root view and the number of observed local
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageItemBindingBase extends ViewDataBinding {
    public ImageItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , stark.common.basic.view.RoundImageView ivImage
        , android.widget.ImageView ivSelector
        , android.widget.TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.ivSelector = ivSelector;
        this.tvName = tvName;
    }

        public final stark.common.basic.view.RoundImageView ivImage;
        public final android.widget.ImageView ivSelector;
        public final android.widget.TextView tvName;
}
