// Stand-in for the maker's SDK: whether a path names a video, by its extension.
package stark.common.basic.utils;

import java.util.Locale;

public final class MimeUtils {
    private static final String VIDEOS = ".mp4.3gp.mkv.mov.avi.webm.";

    public static boolean isVideoMimeType(String path) {
        String name = path.toLowerCase(Locale.ROOT);
        int dot = name.lastIndexOf('.');
        return dot >= 0 && VIDEOS.contains(name.substring(dot) + ".");
    }
}
