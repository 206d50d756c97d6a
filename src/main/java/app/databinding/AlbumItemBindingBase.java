/*
 * Holds the six views of an album item as final public fields. The constructor sets each of them
 * once, after passing the component, root and field count to ViewDataBinding unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class AlbumItemBindingBase extends ViewDataBinding {
    
        public final FrameLayout flCover;
      public final RoundImageView ivImage;
      public final ImageView ivSelect;
      public final LinearLayout llData;
      public final TextView tvAlbumName;
      public final TextView tvCount;
  
    /**
     * Parameters are positional, and tvAlbumName and tvCount share a type, so swapping them would
     * still compile but bind each name to the other view.
     */
    public AlbumItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flCover, RoundImageView ivImage, ImageView ivSelect, LinearLayout llData,
        TextView tvAlbumName, TextView tvCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flCover = flCover;
        this.ivImage = ivImage;
        this.ivSelect = ivSelect;
        this.llData = llData;
        this.tvAlbumName = tvAlbumName;
        this.tvCount = tvCount;
    }
}
