/*
 * Bottom dialog that checks an entered password against the one saved under the "password"
 * preference key. When they match, it asks for write access to external storage and hands the
 * outcome to the fragment's permission callback. A forgot-password link closes it and opens the
 * fragment's forgot-password dialog. Both paths cast the listener to HomeFragmentInputPwdListener.
 */
package flc.ast.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import csxm.smxc.xcgjold.R;

import flc.ast.fragment.HomeFragmentInputPwdListener;
import flc.ast.fragment.InputPwdPermissionCallback;

import app.databinding.PasswordBindingBase;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class InputPwdDialog extends BaseSmartDialog<PasswordBindingBase> implements View.OnClickListener {
    /**
     * Must be a HomeFragmentInputPwdListener when set, since confirm and forgot-password cast it.
     * When it is null, a correct password only closes the dialog.
     */
    private InputPwdListener listener;

    public interface InputPwdListener {

    }

    public InputPwdDialog(Context context) {
        super(context);
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_input_pwd_style;
    }

    @Override
    public void initView(View view) {
        mDataBinding.tvCancel.setOnClickListener(this);
        mDataBinding.tvConfirm.setOnClickListener(this);
        mDataBinding.tvForgetPwd.setOnClickListener(this);
    }

    public void setListener(InputPwdListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvCancel:
                dismiss();
                break;
            case R.id.tvConfirm:
                // The input is trimmed before both the emptiness test and the comparison, so "
                // 123456 " matches a saved "123456".
                if (!TextUtils.isEmpty(mDataBinding.etPassword.getText().toString().trim())) {
                    // The trimmed input is non-empty here, so it can never equal the empty
                    // default; with no password saved, confirm always ends in the error toast.
                    String pwd = SPUtil.getString(getContext(), "password", "");
                    if (pwd.equals(mDataBinding.etPassword.getText().toString().trim())) {
                        dismiss();
                        if (listener != null) {
                            HomeFragmentInputPwdListener inputListener = (HomeFragmentInputPwdListener) listener;
                            // The dialog is already dismissed when this request starts; the
                            // response to a grant or denial is left to InputPwdPermissionCallback,
                            // built from the listener.
                            StkPermissionHelper.permission("android.permission.WRITE_EXTERNAL_STORAGE")
                                    .reqPermissionDesc(inputListener.fragment.getContext().getString(R.string.req_hint12))
                                    .callback(new InputPwdPermissionCallback(inputListener)).request();
                        }
                    } else {
                        ToastUtils.showShort(R.string.pwd_error);
                    }
                } else {
                    ToastUtils.showShort(getContext().getString(R.string.please_input_pwd_hint));
                }
                break;
            case R.id.tvForgetPwd:
                dismiss();
                if (listener != null) {
                    ((HomeFragmentInputPwdListener) listener).fragment.showForgetPwdDialog();
                }
                break;
        }
    }
}
