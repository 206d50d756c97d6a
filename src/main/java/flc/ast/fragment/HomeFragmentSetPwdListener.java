package flc.ast.fragment;

import flc.ast.dialog.SetPwdDialog;

/**
 * The home page's listener on the set-password dialog, which reaches the page through this$0.
 */
public class HomeFragmentSetPwdListener implements SetPwdDialog.SetPwdListener {
    public final HomeFragment this$0;

    public HomeFragmentSetPwdListener(HomeFragment fragment) {
        this$0 = fragment;
    }
}
