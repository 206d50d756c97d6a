/*
 * Keeps final references to the back and filter image views, the filter list and the save text,
 * assigned once in the constructor from the parameters of the same names, right after
 * ViewDataBinding is initialised with the root and observed-field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FilterBindingBase extends ViewDataBinding {
    public FilterBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivFilterImage
        , stark.common.basic.view.container.StkRecycleView rvFilter
        , android.widget.TextView tvSave
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivFilterImage = ivFilterImage;
        this.rvFilter = rvFilter;
        this.tvSave = tvSave;
    }

        public final android.widget.ImageView ivBack;
        public final android.widget.ImageView ivFilterImage;
        public final stark.common.basic.view.container.StkRecycleView rvFilter;
        public final android.widget.TextView tvSave;
}
