/*
 * Base Glide resource around a non-null drawable: get hands out a fresh copy on each call when the
 * drawable has constant state, and initialize prepares the backing bitmap of bitmap and GIF
 * drawables for drawing.
 */
package app.drawable.wrap;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.util.Objects;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;

public abstract class DrawableWrapper<T extends Drawable> implements Resource, Initializable {
    public final T drawable;

    public DrawableWrapper(T drawable) {
        Objects.requireNonNull(drawable, "Argument must not be null");
        this.drawable = drawable;
    }

    @Override
    public Object get() {
        Drawable.ConstantState constantState = this.drawable.getConstantState();
        // Without constant state, the single held instance is returned, so every caller shares it.
        return constantState == null ? this.drawable : constantState.newDrawable();
    }

    @Override
    public void initialize() {
        Bitmap bitmap;
        T wrapped = this.drawable;
        if (wrapped instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) wrapped).getBitmap();
        } else if (!(wrapped instanceof GifDrawable)) {
            return;
        } else {
            bitmap = ((GifDrawable) wrapped).getFirstFrame();
        }
        bitmap.prepareToDraw();
    }
}
