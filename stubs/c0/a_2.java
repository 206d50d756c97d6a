// Stand-in for core's ContextCompat: a (its shared lock) and c_2.b, a drawable of another package's context.
package c0;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class a_2 {
    public static final Object a = new Object();

    public static final class c_2 {
        public static Drawable b(Context context, int resId) {
            return context.getDrawable(resId);
        }
    }
}
