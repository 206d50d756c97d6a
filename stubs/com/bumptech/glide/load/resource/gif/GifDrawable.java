// Stand-in for Glide's animated (GIF) drawable: getFirstFrame() gives its first frame.
package com.bumptech.glide.load.resource.gif;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public abstract class GifDrawable extends Drawable {
    public abstract Bitmap getFirstFrame();
}
