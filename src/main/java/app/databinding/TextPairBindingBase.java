/*
 * Keeps two final TextView references, assigned in the constructor after ViewDataBinding is given
 * the root view and the number of observed local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBindingBase extends ViewDataBinding {
    public TextPairBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textFirst
        , android.widget.TextView textSecond
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textFirst = textFirst;
        this.textSecond = textSecond;
    }

        public final android.widget.TextView textFirst;
        public final android.widget.TextView textSecond;
}
