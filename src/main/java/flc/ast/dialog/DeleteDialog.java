package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import app.databinding.TextPairBindingBase;
import csxm.smxc.xcgjold.R;
import stark.common.basic.base.BaseSmartDialog;

/**
 * Asks before deleting; confirm closes the dialog and tells the listener, cancel only closes it.
 */
public class DeleteDialog extends BaseSmartDialog<TextPairBindingBase> {
    private DeleteDialogListener listener;

    public interface DeleteDialogListener {
        void onConfirm();
    }

    public DeleteDialog(Context context) {
        super(context);
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_delete_style;
    }

    @Override
    public void initView(View view) {
        // textFirst is the cancel button and textSecond the confirm button.
        mDataBinding.textFirst.setOnClickListener(v -> dismiss());
        mDataBinding.textSecond.setOnClickListener(v -> {
            dismiss();
            listener.onConfirm();
        });
    }

    public void setListener(DeleteDialogListener listener) {
        this.listener = listener;
    }
}
