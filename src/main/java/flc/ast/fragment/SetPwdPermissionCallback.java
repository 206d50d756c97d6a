/*
 * Callback for the first-password path; it holds the set-password listener only to reach that
 * listener's home page.
 */
package flc.ast.fragment;

import flc.ast.activity.PrivacyAlbumActivity;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Opens the privacy album once storage access is granted.
 */
public class SetPwdPermissionCallback extends StkPermissionHelper.ACallback {
    public final HomeFragmentSetPwdListener listener;

    public SetPwdPermissionCallback(HomeFragmentSetPwdListener listener) {
        this.listener = listener;
    }

    @Override
    public void onGranted() {
        // Refusal is not overridden here, so nothing opens then.
        listener.fragment.startActivity(PrivacyAlbumActivity.class);
    }
}
