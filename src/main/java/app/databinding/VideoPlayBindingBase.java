/*
 * Holds the back button, a StkRelativeLayout, the save text and the StandardGSYVideoPlayer of the
 * playback layout as final fields. The constructor sets them once, after ViewDataBinding is
 * initialised with the component, root and field count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class VideoPlayBindingBase extends ViewDataBinding {
    
        public final ImageView ivBack;
      public final StkRelativeLayout rlEvent1;
      public final TextView tvSave;
      public final StandardGSYVideoPlayer videoPlayer;
  
    public VideoPlayBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack, StkRelativeLayout rlEvent1, TextView tvSave,
        StandardGSYVideoPlayer videoPlayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rlEvent1 = rlEvent1;
        this.tvSave = tvSave;
        this.videoPlayer = videoPlayer;
    }
}
