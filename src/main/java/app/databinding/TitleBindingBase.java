/*
 * Holds one final StkTextView title reference, assigned in the constructor after ViewDataBinding
 * receives the root view and observed-field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBindingBase extends ViewDataBinding {
    public TitleBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , stark.common.basic.view.StkTextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

        public final stark.common.basic.view.StkTextView titleView;
}
