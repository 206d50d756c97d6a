// Stand-in for Glide's animated (GIF) drawable: b() gives its first frame.
package i2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public abstract class c_2 extends Drawable {
    public abstract Bitmap b();
}
