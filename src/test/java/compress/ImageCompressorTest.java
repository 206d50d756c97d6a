/*
 * Compresses a 1600x1200 photo with a 400x400 bound, PNG output and a fixed file name, then checks
 * the written file's name, format signature, decoded bounds and size.
 */
package compress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static support.TestKit.photo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ImageCompressorTest {

    @Test
    public void writesTheChosenFormatScaledToFitAndSmaller() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File source = photo(new File(context.getCacheDir(), "big.jpg"), 1600, 1200, Color.rgb(200, 120, 40));
        ImageCompressor compressor = new ImageCompressor(context, null);
        compressor.maxWidth = 400f;
        compressor.maxHeight = 400f;
        compressor.quality = 60;
        compressor.compressFormat = Bitmap.CompressFormat.PNG;
        compressor.fileName = "small.png";
        compressor.destinationDirectoryPath = new File(context.getCacheDir(), "out").getPath();

        File out = compressor.compress(source);

        byte[] head = Files.readAllBytes(out.toPath());
        assertEquals("small.png", out.getName());
        // 0x89 followed by 'P' opens the PNG signature, so the chosen format wins over the
        // source's JPEG.
        assertEquals((byte) 0x89, head[0]);
        assertEquals('P', head[1]);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // inJustDecodeBounds reads only the dimensions, without allocating pixels.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(out.getPath(), bounds);
        // The 4:3 source keeps its ratio when fitted into 400x400: 1600 / 4 = 400 wide and 1200 /
        // 4 = 300 high.
        assertEquals(400, bounds.outWidth);
        assertEquals(300, bounds.outHeight);
        assertTrue(out.length() < source.length());
    }
}
