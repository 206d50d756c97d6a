// Stand-in for the maker's SDK: the screen's size in pixels.
package stark.common.basic.utils;

import android.content.Context;

public final class DensityUtil {
    public static int getWith(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
