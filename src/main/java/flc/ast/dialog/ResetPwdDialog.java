/*
 * Bottom dialog for resetting a forgotten password. It shows the saved security question as a hint
 * and checks the typed answer against the saved "answer" preference. It then validates a new
 * password typed twice and writes it under "password". On success it closes and, through the
 * listener cast to HomeFragmentResetPwdListener, opens the fragment's password input dialog again.
 */
package flc.ast.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import csxm.smxc.xcgjold.R;

import flc.ast.fragment.HomeFragmentResetPwdListener;

import app.databinding.ResetPasswordBindingBase;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.SPUtil;

public class ResetPwdDialog extends BaseSmartDialog<ResetPasswordBindingBase> implements View.OnClickListener {
    private ResetPwdListener listener;

    public interface ResetPwdListener {

    }

    public ResetPwdDialog(Context context) {
        super(context);
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_reset_pwd_style;
    }

    @Override
    public void initView(View view) {
        // The hint comes from the "problem" key written by the set-password dialog; if none was
        // saved, the hint is empty.
        mDataBinding.etForgetPasswordAnswer.setHint(SPUtil.getString(getContext(), "problem", ""));
        mDataBinding.tvCancel.setOnClickListener(this);
        mDataBinding.tvConfirm.setOnClickListener(this);
    }

    public void setListener(ResetPwdListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvCancel:
                dismiss();
                break;
            case R.id.tvConfirm:
                // Checks run in a fixed order and stop at the first failure: answer present,
                // answer correct, new password present, both entries equal, trimmed length at
                // least six.
                if (TextUtils.isEmpty(mDataBinding.etForgetPasswordAnswer.getText().toString())) {
                    ToastUtils.showShort(R.string.forget_password_answer_tips);
                } else {
                    // The typed answer is trimmed before comparing, which matches the trimmed form
                    // the set-password dialog stores.
                    if (SPUtil.getString(getContext(), "answer", "").equals(mDataBinding.etForgetPasswordAnswer.getText().toString().trim())) {
                        if (TextUtils.isEmpty(mDataBinding.etSetNewPassword.getText().toString())) {
                            ToastUtils.showShort(R.string.input_password_title);
                        } else {
                            // Compared untrimmed, so "abc123" and "abc123 " count as different
                            // entries.
                            if (!mDataBinding.etSetNewPasswordAgain.getText().toString().equals(mDataBinding.etSetNewPassword.getText().toString())) {
                                ToastUtils.showShort(R.string.password_error_tips);
                            } else {
                                // Both entries are equal here, so their trimmed lengths match and
                                // this rejects any password under six characters after trimming,
                                // such as "12345".
                                if (mDataBinding.etSetNewPassword.getText().toString().trim().length() < 6 && mDataBinding.etSetNewPasswordAgain.getText().toString().trim().length() < 6) {
                                    ToastUtils.showShort(R.string.pwd_length_max_6);
                                } else {
                                    SPUtil.putString(getContext(), "password", mDataBinding.etSetNewPassword.getText().toString().trim());
                                    ToastUtils.showShort(R.string.set_new_pwd_success);
                                    dismiss();
                                    if (listener != null) {
                                        ((HomeFragmentResetPwdListener) listener).fragment.showInputDialog();
                                    }
                                }
                            }
                        }
                    } else {
                        ToastUtils.showShort(R.string.forget_password_answer_error);
                        // Only a wrong answer clears its field; the other failures keep what was
                        // typed.
                        mDataBinding.etForgetPasswordAnswer.setText("");
                    }
                }
                break;
        }
    }
}
