/*
 * Base for player managers that reports player setup through one optional listener; subclasses
 * call initSuccess after creating their player.
 */
package manager;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Tells an optional listener once the media player is set up.
 */
public abstract class BasePlayerManager implements PlayerManager {

    public interface PlayerInitSuccessListener {
        void onPlayerInitSuccess(IMediaPlayer player);
    }

    /**
     * Null until set, and initSuccess then skips the call; a later set replaces the earlier
     * listener.
     */
    private PlayerInitSuccessListener playerInitSuccessListener;

    public void setPlayerInitSuccessListener(PlayerInitSuccessListener listener) {
        playerInitSuccessListener = listener;
    }

    protected void initSuccess(IMediaPlayer player) {
        if (playerInitSuccessListener != null) {
            playerInitSuccessListener.onPlayerInitSuccess(player);
        }
    }
}
