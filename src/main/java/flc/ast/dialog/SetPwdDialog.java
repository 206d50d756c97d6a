/*
 * Bottom dialog for setting a password together with a security question and answer. The answer
 * field's hint also serves as the chosen question: a change link cycles it through three fixed
 * question strings. On confirm the hint text is saved as "problem", next to "password" and
 * "answer", in preferences. After saving, the dialog closes and, through the listener cast to
 * HomeFragmentSetPwdListener, requests external storage write permission, passing the outcome to
 * SetPwdPermissionCallback.
 */
package flc.ast.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import csxm.smxc.xcgjold.R;

import flc.ast.fragment.HomeFragmentSetPwdListener;
import flc.ast.fragment.SetPwdPermissionCallback;

import java.util.ArrayList;
import java.util.List;

import app.databinding.SetPwdBinding;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class SetPwdDialog extends BaseSmartDialog<SetPwdBinding> implements View.OnClickListener {
    /**
     * Cast to HomeFragmentSetPwdListener after a successful confirm. When it is null, the values
     * are still saved but no permission request is made.
     */
    private SetPwdListener listener;
    /**
     * Question strings in cycle order, filled in initView; index 0 is the first hint shown.
     */
    private List<String> mProblem;

    public interface SetPwdListener {

    }

    public SetPwdDialog(Context context) {
        super(context);
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_set_pwd_style;
    }

    @Override
    public void initView(View view) {
        mDataBinding.tvCancel.setOnClickListener(this);
        mDataBinding.tvConfirm.setOnClickListener(this);
        mProblem = new ArrayList<>();
        mProblem.add(getContext().getString(R.string.home_hint));
        mProblem.add(getContext().getString(R.string.travel_hint));
        mProblem.add(getContext().getString(R.string.nick_name_hint));
        mDataBinding.etAnswer.setHint(mProblem.get(0));
        // Cycle through the security questions shown as the answer hint
        mDataBinding.tvChangeProblem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finds the index of the current hint and moves to the next one, wrapping from the
                // last index back to 0; with three questions, index 2 goes back to 0. If the hint
                // matches no entry, it stays unchanged.
                for (int i = 0; i < mProblem.size(); i++) {
                    if (mDataBinding.etAnswer.getHint().equals(mProblem.get(i))) {
                        if (i == mProblem.size() - 1) {
                            mDataBinding.etAnswer.setHint(mProblem.get(0));
                            break;
                        } else {
                            mDataBinding.etAnswer.setHint(mProblem.get(i + 1));
                            break;
                        }
                    }
                }
            }
        });

    }

    public void setListener(SetPwdListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvCancel:
                dismiss();
                break;
            case R.id.tvConfirm:
                // Validation stops at the first failure: password present, both entries equal,
                // answer present, trimmed length at least six.
                if (TextUtils.isEmpty(mDataBinding.etPassword.getText().toString())) {
                    ToastUtils.showShort(R.string.input_password_title);
                } else {
                    if (!mDataBinding.etSetPasswordAgain.getText().toString().equals(mDataBinding.etPassword.getText().toString())) {
                        ToastUtils.showShort(R.string.password_error_tips);
                    } else {
                        if (TextUtils.isEmpty(mDataBinding.etAnswer.getText())) {
                            ToastUtils.showShort(R.string.et_answer_tips1);
                        } else {
                            // Both entries already match, so their trimmed lengths are equal and
                            // this rejects any password shorter than six characters after
                            // trimming.
                            if (mDataBinding.etPassword.getText().toString().trim().length() < 6 && mDataBinding.etSetPasswordAgain.getText().toString().trim().length() < 6) {
                                ToastUtils.showShort(R.string.pwd_length_max_6);
                            } else {
                                // The success toast comes before the writes. The password and
                                // answer are stored trimmed, which is the form the input and reset
                                // dialogs compare against.
                                ToastUtils.showShort(R.string.set_password_success);
                                SPUtil.putString(getContext(), "password", mDataBinding.etPassword.getText().toString().trim());
                                // The saved question is the current hint text, which the reset
                                // dialog later shows as its answer field's hint.
                                SPUtil.putString(getContext(), "problem", mDataBinding.etAnswer.getHint().toString().trim());
                                SPUtil.putString(getContext(), "answer", mDataBinding.etAnswer.getText().toString().trim());
                                dismiss();
                                if (listener != null) {
                                    HomeFragmentSetPwdListener setListener = (HomeFragmentSetPwdListener) listener;
                                    StkPermissionHelper.permission("android.permission.WRITE_EXTERNAL_STORAGE")
                                            .reqPermissionDesc(setListener.fragment.getContext().getString(R.string.req_hint12))
                                            .callback(new SetPwdPermissionCallback(setListener)).request();
                                }
                            }
                        }
                    }
                }
                break;
        }
    }
}
