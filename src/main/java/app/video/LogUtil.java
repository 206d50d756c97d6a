/*
 * Appends the text and value to the builder, then logs the builder's whole content at debug level,
 * with type as the tag.
 */
package app.video;

import android.util.Log;

public final class LogUtil {
    public static void appendAndLog(StringBuilder stringBuilder, String log, long value, String type) {
        stringBuilder.append(log + value);
        Log.d(type, stringBuilder.toString());
    }
}
