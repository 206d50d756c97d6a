/*
 * Holds six views of a layout as final public fields, ranging from a FrameLayout and two
 * ImageViews to a StkRelativeLayout, a StkRecycleView and a title TextView. The constructor
 * forwards the component, root and field count to ViewDataBinding and then stores each view as
 * received.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class GalleryBindingBase extends ViewDataBinding {
    
        public final FrameLayout frameContainer;
      public final ImageView firstImage;
      public final ImageView secondImage;
      public final StkRelativeLayout contentLayout;
      public final StkRecycleView contentList;
      public final TextView titleText;
  
    /**
     * firstImage and secondImage share the ImageView type, so passing them swapped compiles but
     * points each field at the other view.
     */
    public GalleryBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameContainer, ImageView firstImage, ImageView secondImage,
        StkRelativeLayout contentLayout, StkRecycleView contentList, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.contentLayout = contentLayout;
        this.contentList = contentList;
        this.titleText = titleText;
    }
}
