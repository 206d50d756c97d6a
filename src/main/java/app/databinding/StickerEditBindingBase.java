/*
 * Holds final references to the editing screen's views: back icon, image, image container, sticker
 * list, StickerView and save text. The constructor first hands the root and observed-field count
 * to ViewDataBinding, then assigns each field from the parameter of the same name, so callers must
 * pass views in parameter order.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class StickerEditBindingBase extends ViewDataBinding {
    public StickerEditBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivImage
        , stark.common.basic.view.container.StkRelativeLayout rlImage
        , stark.common.basic.view.container.StkRecycleView rvSticker
        , com.stark.imgedit.view.StickerView stickerView
        , android.widget.TextView tvSave
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivImage = ivImage;
        this.rlImage = rlImage;
        this.rvSticker = rvSticker;
        this.stickerView = stickerView;
        this.tvSave = tvSave;
    }

        public final android.widget.ImageView ivBack;
        public final android.widget.ImageView ivImage;
        public final stark.common.basic.view.container.StkRelativeLayout rlImage;
        public final stark.common.basic.view.container.StkRecycleView rvSticker;
        public final com.stark.imgedit.view.StickerView stickerView;
        public final android.widget.TextView tvSave;
}
