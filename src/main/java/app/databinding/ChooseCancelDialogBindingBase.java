/*
 * Keeps the dialog's cancel and choose text views as final fields, assigned once by the
 * constructor in the order it receives them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class ChooseCancelDialogBindingBase extends ViewDataBinding {
    
        public final StkTextView tvCancel;
      public final StkTextView tvChoose;
  
    public ChooseCancelDialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , StkTextView tvCancel, StkTextView tvChoose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvChoose = tvChoose;
    }
}
