// Stand-in for the maker's SDK: copies an app file into public Pictures or Movies and has the media scanner know it.
package stark.common.basic.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class FileP2pUtil {

    public static Uri saveBitmap2Png(Context context, Bitmap bitmap) {
        File file = publicFile(Environment.DIRECTORY_PICTURES, System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out) ? scanned(context, file) : null;
        } catch (IOException e) {
            return null;
        }
    }

    public static Uri copyPrivateImgToPublic(Context context, String path) {
        return copyToPublic(context, path, Environment.DIRECTORY_PICTURES);
    }

    public static Uri copyPrivateVideoToPublic(Context context, String path) {
        return copyToPublic(context, path, Environment.DIRECTORY_MOVIES);
    }

    private static Uri copyToPublic(Context context, String path, String directory) {
        File file = publicFile(directory, new File(path).getName());
        try {
            Files.copy(new File(path).toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return scanned(context, file);
        } catch (IOException e) {
            return null;
        }
    }

    private static File publicFile(String directory, String name) {
        File dir = Environment.getExternalStoragePublicDirectory(directory);
        dir.mkdirs();
        return new File(dir, name);
    }

    private static Uri scanned(Context context, File file) {
        MediaScannerConnection.scanFile(context, new String[]{file.getPath()}, null, null);
        return Uri.fromFile(file);
    }
}
