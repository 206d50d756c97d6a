/*
 * Exposes an icon ImageView, a StkRecycleView list and a title TextView as final fields. The
 * constructor fills each one once, after ViewDataBinding's own setup with the given component,
 * root and field count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class IconListBindingBase extends ViewDataBinding {
    
        public final ImageView ivIcon;
      public final StkRecycleView rvList;
      public final TextView tvTitle;
  
    public IconListBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivIcon, StkRecycleView rvList, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.rvList = rvList;
        this.tvTitle = tvTitle;
    }
}
