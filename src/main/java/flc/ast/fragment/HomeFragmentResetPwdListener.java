package flc.ast.fragment;

import flc.ast.dialog.ResetPwdDialog;

/**
 * The home page's listener on the password reset dialog, which reaches the page through its fragment.
 */
public class HomeFragmentResetPwdListener implements ResetPwdDialog.ResetPwdListener {
    public final HomeFragment fragment;

    public HomeFragmentResetPwdListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
