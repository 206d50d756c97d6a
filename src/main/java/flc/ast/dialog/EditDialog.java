/*
 * Bottom sheet offering cancel and choose actions; each click closes the dialog and then forwards
 * the choice to an optional EditDialogListener.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import csxm.smxc.xcgjold.R;

import app.databinding.ChooseCancelDialogBindingBase;

import stark.common.basic.base.BaseSmartDialog;

public class EditDialog extends BaseSmartDialog<ChooseCancelDialogBindingBase> implements View.OnClickListener {
    private EditDialogListener listener;

    /**
     * Both callbacks take no arguments and are called only after the dialog has been dismissed.
     */
    public interface EditDialogListener {
        void onCancel();

        void onChoose();
    }

    public EditDialog(Context context) {
        super(context);
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_edit_style;
    }

    @Override
    public void initView(View view) {
        mDataBinding.tvCancel.setOnClickListener(this);
        mDataBinding.tvChoose.setOnClickListener(this);
    }

    public void setListener(EditDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvCancel:
                // On both buttons dismiss comes first, so a callback that opens another dialog
                // does so after this one has started closing.
                dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
                break;
            case R.id.tvChoose:
                dismiss();
                if (listener != null) {
                    listener.onChoose();
                }
                break;
        }
    }
}
