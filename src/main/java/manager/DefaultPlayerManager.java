/*
 * Backs the player with a new AndroidMediaPlayer on each initVideoPlayer call; every other method
 * acts on that player, so initVideoPlayer must run first.
 */
package manager;

import android.content.Context;
import android.os.Message;

import java.io.IOException;
import java.util.List;

import cache.CacheManager;
import tv.danmaku.ijk.media.player.AndroidMediaPlayer;
import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Plays through the platform's MediaPlayer.
 */
public class DefaultPlayerManager extends BasePlayerManager {
    private AndroidMediaPlayer mediaPlayer;

    @Override
    public void initVideoPlayer(Context context, Message msg, List<?> optionModelList, CacheManager cacheManager) {
        mediaPlayer = new AndroidMediaPlayer();
        try {
            // msg.obj must be a String path; an IOException is only printed, and initSuccess still
            // reports the player even though it has no source.
            mediaPlayer.setDataSource((String) msg.obj);
        } catch (IOException e) {
            e.printStackTrace();
        }
        initSuccess(mediaPlayer);
    }

    @Override
    public IMediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    @Override
    public void setNeedMute(boolean needMute) {
        // Mute sets both channels to 0, and unmute sets them back to full volume 1.
        mediaPlayer.setVolume(needMute ? 0f : 1f, needMute ? 0f : 1f);
    }

    @Override
    public void start() {
        mediaPlayer.start();
    }

    @Override
    public void seekTo(long time) {
        mediaPlayer.seekTo(time);
    }

    @Override
    public void releaseSurface() {
        mediaPlayer.setSurface(null);
    }

    @Override
    public void release() {
        mediaPlayer.release();
    }
}
