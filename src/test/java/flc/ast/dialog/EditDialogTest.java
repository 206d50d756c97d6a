/*
 * Checks EditDialog's two buttons: each one calls its own listener method once and dismisses the
 * dialog. The dialog is shown again between the two taps because the first tap dismisses it.
 */
package flc.ast.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import csxm.smxc.xcgjold.R;

@RunWith(RobolectricTestRunner.class)
public class EditDialogTest {

    @Test
    public void chooseAndCancelReachTheListenerAndDismiss() {
        // A bare Activity that has been set up is enough to host the dialog.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> calls = new ArrayList<>();
        EditDialog dialog = new EditDialog(activity);
        dialog.setListener(new EditDialog.EditDialogListener() {
            @Override
            public void onCancel() {
                calls.add("cancel");
            }

            @Override
            public void onChoose() {
                calls.add("choose");
            }
        });
        dialog.show();
        dialog.findViewById(R.id.tvChoose).performClick();
        assertFalse(dialog.isShowing());
        dialog.show();
        dialog.findViewById(R.id.tvCancel).performClick();
        assertFalse(dialog.isShowing());
        // The order of the recorded calls proves that each button reached its own callback exactly
        // once.
        assertEquals(List.of("choose", "cancel"), calls);
    }
}
