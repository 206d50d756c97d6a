package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the main screen: the page container, the bottom bar with its four tabs, and the delete
 * bar that replaces it while albums are being edited.
 */
public abstract class MainBindingBase extends ViewDataBinding {
    public final FrameLayout flDelete;
    public final FrameLayout flFragment;
    public final ImageView ivCover;
    public final ImageView ivDelete;
    public final ImageView ivHome;
    public final ImageView ivMine;
    public final ImageView ivPic;
    public final LinearLayout llBottom;

    public MainBindingBase(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flDelete,
                           FrameLayout flFragment, ImageView ivCover, ImageView ivDelete, ImageView ivHome,
                           ImageView ivMine, ImageView ivPic, LinearLayout llBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flDelete = flDelete;
        this.flFragment = flFragment;
        this.ivCover = ivCover;
        this.ivDelete = ivDelete;
        this.ivHome = ivHome;
        this.ivMine = ivMine;
        this.ivPic = ivPic;
        this.llBottom = llBottom;
    }
}
