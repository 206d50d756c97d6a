/*
 * Binds the set-password dialog. Two password fields, an answer field and three text actions map
 * from ids to slots 1 to 6, and mapBindings fills a 7-slot array from the root. The private
 * constructor casts each slot into its field before tagging the root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import csxm.smxc.xcgjold.R;

public class SetPwdBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.etPassword, 1);
        sViewsWithIds.put(R.id.etSetPasswordAgain, 2);
        sViewsWithIds.put(R.id.etAnswer, 3);
        sViewsWithIds.put(R.id.tvChangeProblem, 4);
        sViewsWithIds.put(R.id.tvCancel, 5);
        sViewsWithIds.put(R.id.tvConfirm, 6);
    }

    public final EditText etPassword;
    public final EditText etSetPasswordAgain;
    public final EditText etAnswer;
    public final TextView tvChangeProblem;
    public final TextView tvCancel;
    public final TextView tvConfirm;

    public SetPwdBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private SetPwdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The three inputs are cast to EditText, so a layout that used a plain TextView under any
        // of these ids would throw here at construction.
        etPassword = (EditText) bindings[1];
        etSetPasswordAgain = (EditText) bindings[2];
        etAnswer = (EditText) bindings[3];
        tvChangeProblem = (TextView) bindings[4];
        tvCancel = (TextView) bindings[5];
        tvConfirm = (TextView) bindings[6];
        setRootTag(root);
    }
}
