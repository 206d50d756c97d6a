/*
 * Concrete wrapper that reports the drawable's runtime class and an estimated byte size.
 */
package app.drawable.wrap;

import android.graphics.drawable.Drawable;

public final class SizedDrawableWrapper extends DrawableWrapper<Drawable> {
    public SizedDrawableWrapper(Drawable drawable) {
        super(drawable);
    }

    @Override
    public Class<Drawable> getResourceClass() {
        return (Class<Drawable>) this.drawable.getClass();
    }

    @Override
    public int getSize() {
        // Four bytes per pixel: 10 by 20 gives 800, while a dimension of -1 makes the product
        // negative, which is clamped to 1.
        return Math.max(1, this.drawable.getIntrinsicHeight() * this.drawable.getIntrinsicWidth() * 4);
    }

    @Override
    public void recycle() {
    }
}
