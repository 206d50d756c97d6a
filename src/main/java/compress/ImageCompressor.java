package compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import util.BitmapUtils;
import util.FileNameUtil;

/**
 * Writes a copy of a photo scaled to fit maxWidth x maxHeight, in compressFormat at quality, as
 * fileName in destinationDirectoryPath.
 */
public class ImageCompressor {
    public float maxWidth = 612f;
    public float maxHeight = 816f;
    public int quality = 80;
    public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    public String fileName;
    public String destinationDirectoryPath;

    public ImageCompressor(Context context, String destinationDirectoryPath) {
        this.destinationDirectoryPath = destinationDirectoryPath;
    }

    /**
     * Returns the written file, or null when the photo cannot be read or the copy cannot be written.
     */
    public File compress(File imageFile) {
        Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getPath());
        if (bitmap == null) {
            return null;
        }
        float scale = Math.min(1f, Math.min(maxWidth / bitmap.getWidth(), maxHeight / bitmap.getHeight()));
        if (scale < 1f) {
            bitmap = BitmapUtils.scale(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        FileNameUtil.createDir(destinationDirectoryPath);
        File out = new File(destinationDirectoryPath, fileName != null ? fileName : imageFile.getName());
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(compressFormat, quality, stream);
            return out;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
