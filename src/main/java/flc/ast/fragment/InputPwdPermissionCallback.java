/*
 * Callback for the password-entry path; it keeps the password listener only to reach that
 * listener's home page, which starts the privacy album.
 */
package flc.ast.fragment;

import flc.ast.activity.PrivacyAlbumActivity;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Opens the privacy album once storage access is granted.
 */
public class InputPwdPermissionCallback extends StkPermissionHelper.ACallback {
    public final HomeFragmentInputPwdListener listener;

    public InputPwdPermissionCallback(HomeFragmentInputPwdListener listener) {
        this.listener = listener;
    }

    @Override
    public void onGranted() {
        // Nothing runs on refusal; only a grant starts the screen.
        listener.fragment.startActivity(PrivacyAlbumActivity.class);
    }
}
