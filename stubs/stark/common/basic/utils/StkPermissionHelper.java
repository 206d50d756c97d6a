// Stand-in for the maker's SDK: runs the callback's onGranted when the app holds every permission asked for.
package stark.common.basic.utils;

import android.content.pm.PackageManager;

import com.blankj.utilcode.util.Utils;

public final class StkPermissionHelper {

    public static Request permission(String... permissions) {
        return new Request(permissions);
    }

    public abstract static class ACallback {
        public abstract void onGranted();
    }

    public static final class Request {
        private final String[] mPermissions;
        private ACallback mCallback;

        Request(String[] permissions) {
            mPermissions = permissions;
        }

        public Request reqPermissionDesc(String description) {
            return this;
        }

        public Request callback(ACallback callback) {
            mCallback = callback;
            return this;
        }

        public void request() {
            for (String permission : mPermissions) {
                if (Utils.getApp().checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
            mCallback.onGranted();
        }
    }
}
