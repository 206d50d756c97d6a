/*
 * Exposes the password EditText and the cancel, confirm and forget-password TextViews as final
 * fields. The constructor sets each one once after ViewDataBinding's setup, holding exactly the
 * views passed in, in parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PasswordBindingBase extends ViewDataBinding {
    
        public final EditText etPassword;
      public final TextView tvCancel;
      public final TextView tvConfirm;
      public final TextView tvForgetPwd;
  
    public PasswordBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etPassword, TextView tvCancel, TextView tvConfirm, TextView tvForgetPwd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPassword = etPassword;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvForgetPwd = tvForgetPwd;
    }
}
