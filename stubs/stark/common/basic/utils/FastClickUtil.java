// Stand-in for the maker's SDK: drops a tap that comes within half a second of the last one let through.
package stark.common.basic.utils;

import android.os.SystemClock;

public final class FastClickUtil {
    private static long sLastClick;

    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now >= sLastClick && now - sLastClick < 500) {
            return true;
        }
        sLastClick = now;
        return false;
    }
}
