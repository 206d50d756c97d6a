package flc.ast.fragment;

import flc.ast.dialog.SetPwdDialog;

/**
 * The home page's listener on the set-password dialog, which reaches the page through its fragment.
 */
public class HomeFragmentSetPwdListener implements SetPwdDialog.SetPwdListener {
    public final HomeFragment fragment;

    public HomeFragmentSetPwdListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
