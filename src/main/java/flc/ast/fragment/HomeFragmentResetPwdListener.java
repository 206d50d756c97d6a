package flc.ast.fragment;

import flc.ast.dialog.ResetPwdDialog;

/**
 * The home page's listener on the password reset dialog, which reaches the page through this$0.
 */
public class HomeFragmentResetPwdListener implements ResetPwdDialog.ResetPwdListener {
    public final HomeFragment this$0;

    public HomeFragmentResetPwdListener(HomeFragment fragment) {
        this$0 = fragment;
    }
}
