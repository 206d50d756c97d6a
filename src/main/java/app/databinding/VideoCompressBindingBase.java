/*
 * Holds final references to all twelve views of the compression screen, from the back icon to the
 * video player, so callers reach them directly without lookups. The constructor first initialises
 * ViewDataBinding with the root and observed-field count, then copies each parameter into the
 * field of the same name; parameters are ordered by name, so a caller must match that order rather
 * than the layout's slot numbers.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class VideoCompressBindingBase extends ViewDataBinding {
    public VideoCompressBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , android.widget.LinearLayout llData
        , stark.common.basic.view.container.StkRelativeLayout rlEvent1
        , stark.common.basic.view.container.StkRelativeLayout rlEvent5
        , stark.common.basic.view.container.StkRecycleView rvQuality
        , stark.common.basic.view.container.StkRecycleView rvStyle
        , android.widget.TextView tvCompress
        , android.widget.TextView tvNewSize
        , android.widget.TextView tvOldSize
        , android.widget.TextView tvSave
        , android.widget.TextView tvTitle
        , com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer videoPlayer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.llData = llData;
        this.rlEvent1 = rlEvent1;
        this.rlEvent5 = rlEvent5;
        this.rvQuality = rvQuality;
        this.rvStyle = rvStyle;
        this.tvCompress = tvCompress;
        this.tvNewSize = tvNewSize;
        this.tvOldSize = tvOldSize;
        this.tvSave = tvSave;
        this.tvTitle = tvTitle;
        this.videoPlayer = videoPlayer;
    }

        public final android.widget.ImageView ivBack;
        public final android.widget.LinearLayout llData;
        public final stark.common.basic.view.container.StkRelativeLayout rlEvent1;
        public final stark.common.basic.view.container.StkRelativeLayout rlEvent5;
        /**
         * Two lists of the same StkRecycleView type sit side by side, so the type checker cannot
         * catch their arguments being swapped.
         */
        public final stark.common.basic.view.container.StkRecycleView rvQuality;
        public final stark.common.basic.view.container.StkRecycleView rvStyle;
        public final android.widget.TextView tvCompress;
        /**
         * The new and old size texts share a type as well; in the constructor the new one comes
         * before the old.
         */
        public final android.widget.TextView tvNewSize;
        public final android.widget.TextView tvOldSize;
        public final android.widget.TextView tvSave;
        public final android.widget.TextView tvTitle;
        public final com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer videoPlayer;
}
