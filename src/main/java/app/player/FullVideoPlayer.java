/*
 * Keeps one shared player for full-screen playback, with handlers set up like AdVideoPlayer's.
 * dismissFullIfShown reports whether the full-screen view is in the activity's content frame. When
 * it is, the method hides the navigation keys and tells the fullscreen listener to go back from
 * fullscreen.
 */
package app.player;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import common.CommonUtil;

import csxm.smxc.xcgjold.R;

public class FullVideoPlayer extends BaseVideoPlayer {
    @SuppressLint("StaticFieldLeak")
    public static FullVideoPlayer instance;

    public FullVideoPlayer() {
        messageHandler = new PlayerHandler(Looper.getMainLooper());
        mainHandler = new Handler();
    }

    public static boolean dismissFullIfShown(Context context) {
        boolean isShown = false;
        ViewGroup vp = (ViewGroup) (CommonUtil.scanForActivity(context)).findViewById(android.R.id.content);
        View oldF = vp.findViewById(R.id.full_id);
        if (oldF != null) {
            isShown = true;
            CommonUtil.hideNavKey(context);
            if (getInstance().getFullscreenListener() != null) {
                getInstance().getFullscreenListener().onBackFullscreen();
            }
        }

        return isShown;
    }

    /**
     * Created on the first call; synchronized so that concurrent first calls share one instance.
     */
    public static synchronized FullVideoPlayer getInstance() {
        if (instance == null) {
            instance = new FullVideoPlayer();
        }
        return instance;
    }
}
