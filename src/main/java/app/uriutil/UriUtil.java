package app.uriutil;

import android.net.Uri;

public final class UriUtil {

    /** Whether the text is a uri with a scheme, such as content:// or file://, rather than a plain path. */
    public static boolean isUri(String text) {
        return Uri.parse(text).getScheme() != null;
    }
}
