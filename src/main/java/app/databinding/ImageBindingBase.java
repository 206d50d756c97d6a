/*
 * Keeps a single ImageView as the final public field image, set once after the ViewDataBinding
 * constructor runs.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBindingBase extends ViewDataBinding {
    
        public final ImageView image;
  
    public ImageBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
}
