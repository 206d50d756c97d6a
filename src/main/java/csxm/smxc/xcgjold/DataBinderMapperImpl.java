package csxm.smxc.xcgjold;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.ChooseCancelDialogBinding;

/**
 * Which binding class each bound layout gets, as the data-binding compiler would generate it.
 */
public final class DataBinderMapperImpl {

    public static ViewDataBinding getDataBinder(View root, int layoutId) {
        switch (layoutId) {
            case R.layout.dialog_edit_style:
                return new ChooseCancelDialogBinding(null, root);
            default:
                throw new IllegalArgumentException("No binding for layout " + root.getResources().getResourceName(layoutId));
        }
    }
}
