/*
 * Glide decoder that accepts every source, casts it to Drawable and wraps a non-null result in
 * SizedDrawableWrapper; a null source decodes to null.
 */
package app.drawable.wrap;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

public class DrawableWrapperFactory implements ResourceDecoder {
    @Override
    public Resource decode(Object source, int width, int height, Options options) {
        // A source that is not a Drawable fails here with ClassCastException.
        Drawable drawable = (Drawable) source;
        if (drawable != null) {
            return new SizedDrawableWrapper(drawable);
        }
        return null;
    }

    @Override
    public boolean handles(Object source, Options options) {
        Drawable drawable = (Drawable) source;
        return true;
    }
}
