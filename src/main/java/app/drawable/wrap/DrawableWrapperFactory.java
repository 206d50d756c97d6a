package app.drawable.wrap;

import android.graphics.drawable.Drawable;

import v1.f_2;
import v1.g_2;

import x1.v_2;

public class DrawableWrapperFactory implements g_2 {
    @Override
    public v_2 b(Object source, int width, int height, f_2 options) {
        // A null source yields null instead of a wrapper.
        Drawable drawable = (Drawable) source;
        if (drawable != null) {
            return new SizedDrawableWrapper(drawable);
        }
        return null;
    }

    @Override
    public boolean a(Object source, f_2 options) {
        // Every source is accepted and the options are ignored. A non-Drawable source still fails
        // at the cast.
        Drawable drawable = (Drawable) source;
        return true;
    }
}
