// Stand-in for the maker's SDK: frees a bitmap's pixels.
package stark.common.basic.utils;

import android.graphics.Bitmap;

public final class BitmapUtil {
    public static void recycle(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
