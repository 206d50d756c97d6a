package manager;

import android.content.Context;
import android.os.Message;

import java.util.List;

import cache.CacheManager;
import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * A media player behind the app's video players. Message 0's obj is the path to play.
 */
public interface PlayerManager {
    void initVideoPlayer(Context context, Message msg, List<?> optionModelList, CacheManager cacheManager);

    IMediaPlayer getMediaPlayer();

    void setNeedMute(boolean needMute);

    void start();

    void seekTo(long time);

    void releaseSurface();

    void release();
}
