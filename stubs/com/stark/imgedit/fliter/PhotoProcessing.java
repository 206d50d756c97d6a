// Stand-in for the maker's image-editing library's native filters: filter 1-11 is a colour matrix applied to
// the bitmap's own pixels (written back even when the bitmap is immutable, as native code does); 0 is the original.
package com.stark.imgedit.fliter;

import android.graphics.Bitmap;

import java.nio.IntBuffer;

public final class PhotoProcessing {
    /** Rows for red, green and blue: the weights of r, g, b and an offset. */
    private static final float[][] FILTERS = {
            null,
            saturation(0f),
            {0.393f, 0.769f, 0.189f, 0, 0.349f, 0.686f, 0.168f, 0, 0.272f, 0.534f, 0.131f, 0},
            {-1, 0, 0, 255, 0, -1, 0, 255, 0, 0, -1, 255},
            {1.1f, 0, 0, 20, 0, 1, 0, 0, 0, 0, 0.9f, 0},
            {0.9f, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1.1f, 20},
            {1.5f, 0, 0, -64, 0, 1.5f, 0, -64, 0, 0, 1.5f, -64},
            {1, 0, 0, 40, 0, 1, 0, 40, 0, 0, 1, 40},
            {0.7f, 0, 0, 0, 0, 0.7f, 0, 0, 0, 0, 0.7f, 0},
            saturation(1.6f),
            saturation(0.5f),
            {0.85f, 0, 0, 35, 0, 0.85f, 0, 15, 0, 0, 0.85f, 45},
    };

    private static float[] saturation(float s) {
        float r = 0.299f * (1 - s), g = 0.587f * (1 - s), b = 0.114f * (1 - s);
        return new float[]{r + s, g, b, 0, r, g + s, b, 0, r, g, b + s, 0};
    }

    public static void filterPhoto(Bitmap bitmap, int index) {
        float[] m = FILTERS[index];
        if (m == null) {
            return;
        }
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i], r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, b = c & 0xff;
            pixels[i] = (c & 0xff000000) | channel(m, 0, r, g, b) << 16 | channel(m, 4, r, g, b) << 8 | channel(m, 8, r, g, b);
        }
        // Memory order differs by platform (ARGB or RGBA): learn it from the first pixel, then write all.
        IntBuffer probe = IntBuffer.allocate(pixels.length);
        probe.put(0, 0xff0000ff);
        bitmap.copyPixelsFromBuffer(probe);
        boolean argb = bitmap.getPixel(0, 0) == 0xff0000ff;
        for (int i = 0; !argb && i < pixels.length; i++) {
            int c = pixels[i];
            pixels[i] = (c & 0xff00ff00) | (c >> 16 & 0xff) | (c & 0xff) << 16;
        }
        bitmap.copyPixelsFromBuffer(IntBuffer.wrap(pixels));
    }

    private static int channel(float[] m, int row, int r, int g, int b) {
        return Math.max(0, Math.min(255, Math.round(m[row] * r + m[row + 1] * g + m[row + 2] * b + m[row + 3])));
    }
}
