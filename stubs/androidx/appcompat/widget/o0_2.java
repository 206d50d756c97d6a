// Stand-in for appcompat's ResourceManagerInternal: d() the shared instance, f() a drawable of the context's theme.
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class o0_2 {
    private static final o0_2 INSTANCE = new o0_2();

    public static o0_2 d() {
        return INSTANCE;
    }

    public Drawable f(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
