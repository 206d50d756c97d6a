/*
 * Keeps final references to the back icon, the scale image view and the save and title texts,
 * assigned once in the constructor in parameter order after ViewDataBinding is initialised with
 * the root view and the observed-field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ScaleImageBindingBase extends ViewDataBinding {
    public ScaleImageBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView scaleImgView
        , android.widget.TextView tvSave
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.scaleImgView = scaleImgView;
        this.tvSave = tvSave;
        this.tvTitle = tvTitle;
    }

        public final android.widget.ImageView ivBack;
        public final com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView scaleImgView;
        public final android.widget.TextView tvSave;
        public final android.widget.TextView tvTitle;
}
