package flc.ast.fragment;

import flc.ast.dialog.InputPwdDialog;

/**
 * The home page's listener on the password dialog, which reaches the page through this$0.
 */
public class HomeFragmentInputPwdListener implements InputPwdDialog.InputPwdListener {
    public final HomeFragment this$0;

    public HomeFragmentInputPwdListener(HomeFragment fragment) {
        this$0 = fragment;
    }
}
