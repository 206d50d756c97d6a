/*
 * Stores the twelve views of the movie editing layout as final public fields: the texture view,
 * the back button, the bottom bar, two relative layouts, three recycler lists and four text views.
 * The constructor first lets ViewDataBinding set up the component, root and field count. It then
 * assigns each view from its parameter, and the fields never change after that.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.stark.photomovie.render.GLTextureView;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class MovieEditBindingBase extends ViewDataBinding {
    
        public final GLTextureView glTextureView;
      public final ImageView ivBack;
      public final LinearLayout llBottom;
      public final StkRelativeLayout rlEvent1;
      public final RelativeLayout rlModify;
      public final StkRecycleView rvFilter;
      public final StkRecycleView rvMusic;
      public final StkRecycleView rvTransfer;
      public final TextView tvFilter;
      public final TextView tvMusic;
      public final TextView tvSave;
      public final TextView tvTransfer;
  
    /**
     * Parameters run in alphabetical order of field name. The four TextViews sit side by side, as
     * do the three StkRecycleViews, so the compiler does not check their order.
     */
    public MovieEditBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , GLTextureView glTextureView, ImageView ivBack, LinearLayout llBottom,
        StkRelativeLayout rlEvent1, RelativeLayout rlModify, StkRecycleView rvFilter,
        StkRecycleView rvMusic, StkRecycleView rvTransfer, TextView tvFilter,
        TextView tvMusic, TextView tvSave, TextView tvTransfer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.glTextureView = glTextureView;
        this.ivBack = ivBack;
        this.llBottom = llBottom;
        this.rlEvent1 = rlEvent1;
        this.rlModify = rlModify;
        this.rvFilter = rvFilter;
        this.rvMusic = rvMusic;
        this.rvTransfer = rvTransfer;
        this.tvFilter = tvFilter;
        this.tvMusic = tvMusic;
        this.tvSave = tvSave;
        this.tvTransfer = tvTransfer;
    }
}
