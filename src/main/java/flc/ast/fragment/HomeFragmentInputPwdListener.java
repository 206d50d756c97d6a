package flc.ast.fragment;

import flc.ast.dialog.InputPwdDialog;

/**
 * The home page's listener on the password dialog, which reaches the page through its fragment.
 */
public class HomeFragmentInputPwdListener implements InputPwdDialog.InputPwdListener {
    public final HomeFragment fragment;

    public HomeFragmentInputPwdListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
