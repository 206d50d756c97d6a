// Stand-in for the maker's SDK: fresh file paths in the app's work folder.
package stark.common.basic.utils;

import com.blankj.utilcode.util.Utils;

import java.io.File;

public final class WorkPathUtil {
    public static String generateJpgFilePath() {
        File dir = new File(Utils.getApp().getFilesDir(), "work");
        dir.mkdirs();
        return new File(dir, System.currentTimeMillis() + ".jpg").getPath();
    }
}
