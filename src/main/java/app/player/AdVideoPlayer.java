/*
 * Keeps one shared player for ad playback on top of BaseVideoPlayer, with its messages handled on
 * the main looper. dismissAdIfShown looks for the ad full-screen view in the activity's content
 * frame; if it is there, it hides the navigation keys and tells the fullscreen listener to go back
 * from fullscreen. releaseAll tells the listener of completion first and then queues a release.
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

public class AdVideoPlayer extends BaseVideoPlayer {
    @SuppressLint("StaticFieldLeak")
    public static AdVideoPlayer instance;

    public AdVideoPlayer() {
        messageHandler = new PlayerHandler(Looper.getMainLooper());
        mainHandler = new Handler();
    }

    public static boolean dismissAdIfShown(Context context) {
        boolean isShown = false;
        ViewGroup vp = (ViewGroup) (CommonUtil.scanForActivity(context)).findViewById(android.R.id.content);
        View oldView = vp.findViewById(R.id.ad_full_id);
        if (oldView != null) {
            isShown = true;

            CommonUtil.hideNavKey(context);
            if (getInstance().getFullscreenListener() != null) {
                getInstance().getFullscreenListener().onBackFullscreen();
            }
        }

        return isShown;
    }

    /**
     * Synchronized so that concurrent first calls cannot create two separate instances.
     */
    public static synchronized AdVideoPlayer getInstance() {
        if (instance == null) {
            instance = new AdVideoPlayer();
        }
        return instance;
    }

    public static void releaseAll() {
        if (getInstance().getListener() != null) {
            getInstance().getListener().onCompletion();
        }
        getInstance().requestRelease();
    }
}
