/*
 * Holds final references to one EditText and two TextViews, set in the constructor after
 * ViewDataBinding receives the root view and the count of observed local fields, which the
 * subclass passes as 0.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EditNameBindingBase extends ViewDataBinding {
    public EditNameBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etName
        , android.widget.TextView tvCancel
        , android.widget.TextView tvConfirm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etName = etName;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

        public final android.widget.EditText etName;
        public final android.widget.TextView tvCancel;
        public final android.widget.TextView tvConfirm;
}
