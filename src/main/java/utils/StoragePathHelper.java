package utils;

import com.blankj.utilcode.util.Utils;

public final class StoragePathHelper {

    /**
     * The app's own folder on external storage, under which it keeps its album folders.
     */
    public static String getRootPath() {
        return Utils.getApp().getExternalFilesDir(null).getAbsolutePath();
    }
}
