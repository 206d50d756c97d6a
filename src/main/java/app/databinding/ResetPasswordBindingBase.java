/*
 * Keeps the reset form's three EditTexts, for the forget-password answer, the new password and its
 * repeat, plus the cancel and confirm TextViews, as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ResetPasswordBindingBase extends ViewDataBinding {
    
        public final EditText etForgetPasswordAnswer;
      public final EditText etSetNewPassword;
      public final EditText etSetNewPasswordAgain;
      public final TextView tvCancel;
      public final TextView tvConfirm;
  
    /**
     * Assignment is purely positional, and this class never compares the two new-password entries
     * with each other.
     */
    public ResetPasswordBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etForgetPasswordAnswer, EditText etSetNewPassword,
        EditText etSetNewPasswordAgain, TextView tvCancel, TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etForgetPasswordAnswer = etForgetPasswordAnswer;
        this.etSetNewPassword = etSetNewPassword;
        this.etSetNewPasswordAgain = etSetNewPasswordAgain;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }
}
