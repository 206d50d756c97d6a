/*
 * Wraps a swappable media player and its cache behind IMediaPlayer callbacks and forwards each
 * event to a weakly held listener. Setup, release and surface release run as messages 0, 2 and 3
 * on messageHandler, which subclasses build on the main looper. Playback callbacks are reposted
 * through mainHandler, so listeners run on that handler's thread. Player and cache classes come
 * from PlayerFactory and CacheFactory, which fall back to the default classes when unset. Video
 * size and the buffering floor are shared state between the handler and the callbacks.
 */
package app.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import bridge.VideoViewBridge;

import cache.CacheManager;
import cache.DefaultCacheManager;

import cachefactory.CacheFactory;

import java.lang.ref.WeakReference;

import listener.MediaPlayerListener;

import manager.BasePlayerManager;
import manager.DefaultPlayerManager;
import manager.PlayerManager;

import playerfactory.PlayerFactory;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public abstract class BaseVideoPlayer implements IMediaPlayer.OnPreparedListener, IMediaPlayer.OnCompletionListener, IMediaPlayer.OnBufferingUpdateListener, IMediaPlayer.OnSeekCompleteListener, IMediaPlayer.OnErrorListener, IMediaPlayer.OnVideoSizeChangedListener, IMediaPlayer.OnInfoListener, CacheManager.CacheAvailableListener, VideoViewBridge {
    /**
     * Reset to 0 when a new player is set up, and refreshed from the player on each size change.
     */
    public int videoWidth = 0;
    public int videoHeight = 0;
    public PlayerManager videoPlayer;
    /**
     * Handles what 0 (set up and prepare), 2 (release) and 3 (release surface); subclasses build
     * it on the main looper.
     */
    public PlayerHandler messageHandler;
    public CacheManager proxyCache;
    /**
     * Callbacks are posted here; the no-argument Handler constructor binds it to the creating
     * thread's looper, so that thread must have one.
     */
    public Handler mainHandler;
    /**
     * Weak references let a listener be collected without unregistering, and the getters then
     * return null.
     */
    public WeakReference<MediaPlayerListener> fullscreenListenerRef;
    public WeakReference<MediaPlayerListener> listenerRef;
    public Context context;
    /**
     * Floor for the reported buffering percent, reset to 0 on release.
     */
    public int lastBufferPercent;
    /**
     * Applied to each new player after init and cleared on release.
     */
    public boolean needMute = false;
    /**
     * When run, it reports error -192, -192 to the current listener, if there is one.
     */
    public Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            if (getListener() != null) {
                getListener().onError(-192, -192);
            }
        }
    };

    /**
     * Instantiates the configured cache class by reflection, installing DefaultCacheManager as the
     * default on first use; it returns null when instantiation fails, and setup then goes on
     * without a cache.
     */
    public CacheManager createCache() {
        if (CacheFactory.cacheManagerClass == null) {
            CacheFactory.cacheManagerClass = DefaultCacheManager.class;
        }
        try {
            return CacheFactory.cacheManagerClass.newInstance();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();

        }
        return null;
    }

    /**
     * Queues message 2, so the release happens later on the handler's thread rather than in the
     * caller.
     */
    public void requestRelease() {
        Message msg = new Message();
        msg.what = 2;
        messageHandler.sendMessage(msg);
    }

    /**
     * False when no cache exists yet, for example before the first setup.
     */
    public boolean hasCache() {
        CacheManager proxy = proxyCache;
        return proxy != null && proxy.hadCached();
    }

    /**
     * Runs on the looper given by the subclass, so player creation and release both happen on that
     * one thread.
     */
    public class PlayerHandler extends Handler {

        public PlayerHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            switch (what) {
                // Setup clears the stored size, releases any earlier player, creates a new one
                // from the factory class, attaches a fresh cache, then registers this object for
                // every callback and starts asynchronous preparation; msg is passed unchanged to
                // initVideoPlayer.
                case 0:
                    try {
                        videoWidth = 0;
                        videoHeight = 0;
                        if (videoPlayer != null) {
                            videoPlayer.release();
                        }
                        if (PlayerFactory.playerManagerClass == null) {
                            PlayerFactory.playerManagerClass = DefaultPlayerManager.class;
                        }
                        try {
                            // If instantiation fails, videoPlayer is null and the initVideoPlayer
                            // call below throws; the outer catch logs it and the message ends
                            // without a player.
                            videoPlayer = PlayerFactory.playerManagerClass.newInstance();
                        } catch (InstantiationException e) {
                            e.printStackTrace();
                            videoPlayer = null;
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                            videoPlayer = null;
                        }
                        // A new cache is made on every setup, and the earlier one is not released
                        // here.
                        proxyCache = createCache();
                        if (proxyCache != null) {
                            proxyCache.setCacheAvailableListener(BaseVideoPlayer.this);
                        }
                        if (videoPlayer instanceof BasePlayerManager) {
                            ((BasePlayerManager) videoPlayer).setPlayerInitSuccessListener(null);
                        }
                        videoPlayer.initVideoPlayer(context, msg, null, proxyCache);
                        if (videoPlayer != null) {
                            videoPlayer.setNeedMute(needMute);
                        }
                        // Every callback points back at this object, which reposts it to the
                        // listener; prepareAsync returns at once and onPrepared arrives later.
                        IMediaPlayer mediaPlayer = videoPlayer.getMediaPlayer();
                        mediaPlayer.setOnCompletionListener(BaseVideoPlayer.this);
                        mediaPlayer.setOnBufferingUpdateListener(BaseVideoPlayer.this);
                        mediaPlayer.setScreenOnWhilePlaying(true);
                        mediaPlayer.setOnPreparedListener(BaseVideoPlayer.this);
                        mediaPlayer.setOnSeekCompleteListener(BaseVideoPlayer.this);
                        mediaPlayer.setOnErrorListener(BaseVideoPlayer.this);
                        mediaPlayer.setOnInfoListener(BaseVideoPlayer.this);
                        mediaPlayer.setOnVideoSizeChangedListener(BaseVideoPlayer.this);
                        mediaPlayer.prepareAsync();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    break;
                // Release frees the player and the cache, then resets the buffering floor and the
                // mute flag so the next setup starts unmuted.
                case 2:
                    if (videoPlayer != null) {
                        videoPlayer.release();
                    }
                    if (proxyCache != null) {
                        proxyCache.release();
                    }
                    lastBufferPercent = 0;
                    needMute = false;
                    if (videoPlayer != null) {
                        videoPlayer.setNeedMute(false);
                    }
                    break;
                // The surface is released only when the message carries a non-null obj and a
                // player exists.
                case 3:
                    if (msg.obj != null && videoPlayer != null) {
                        videoPlayer.releaseSurface();
                    }
                    break;
            }
        }
    }

    /**
     * Returns null when no listener was set or the listener has been collected.
     */
    public MediaPlayerListener getFullscreenListener() {
        if (fullscreenListenerRef == null) {
            return null;
        }
        return fullscreenListenerRef.get();
    }

    public MediaPlayerListener getListener() {
        if (listenerRef == null) {
            return null;
        }
        return listenerRef.get();
    }

    /**
     * Passes the position straight to the player and does nothing before the first setup.
     */
    public void seek(long sec) {
        if (videoPlayer != null) {
            videoPlayer.seekTo(sec);
        }
    }

    /**
     * A null argument clears the reference instead of wrapping null.
     */
    public void setFullscreenListener(MediaPlayerListener listener) {
        if (listener == null) {
            fullscreenListenerRef = null;
        } else {
            fullscreenListenerRef = new WeakReference<>(listener);
        }
    }

    public void setListener(MediaPlayerListener listener) {
        if (listener == null) {
            listenerRef = null;
        } else {
            listenerRef = new WeakReference<>(listener);
        }
    }

    public void start() {
        if (videoPlayer != null) {
            videoPlayer.start();
        }
    }

    /**
     * Reports the larger of the new percent and lastBufferPercent: with a floor of 55, a new value
     * of 40 is reported as 55.
     */
    @Override
    public void onBufferingUpdate(IMediaPlayer mp, final int percent) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (getListener() != null) {
                    getListener().onBufferingUpdate(percent > lastBufferPercent ? percent : lastBufferPercent);
                }
            }
        });
    }

    /**
     * Forwarded to the listener's onAutoCompletion on mainHandler's thread.
     */
    @Override
    public void onCompletion(IMediaPlayer mp) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (getListener() != null) {
                    getListener().onAutoCompletion();
                }
            }
        });
    }

    /**
     * Returning true marks the error as handled for the player, while the listener still gets what
     * and extra unchanged.
     */
    @Override
    public boolean onError(IMediaPlayer mp, final int what, final int extra) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (getListener() != null) {
                    getListener().onError(what, extra);
                }
            }
        });
        return true;
    }

    /**
     * Returns false, so the player sees info events as unhandled, while the listener still
     * receives them.
     */
    @Override
    public boolean onInfo(IMediaPlayer mp, final int what, final int extra) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (getListener() != null) {
                    getListener().onInfo(what, extra);
                }
            }
        });
        return false;
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (getListener() != null) {
                    getListener().onPrepared();
                }
            }
        });
    }

    @Override
    public void onSeekComplete(IMediaPlayer mp) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (getListener() != null) {
                    getListener().onSeekComplete();
                }
            }
        });
    }

    /**
     * The size is read from the player rather than from the width and height arguments, and it is
     * stored before the post so the listener can read videoWidth and videoHeight.
     */
    @Override
    public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sar_num, int sar_den) {
        videoWidth = mp.getVideoWidth();
        videoHeight = mp.getVideoHeight();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (getListener() != null) {
                    getListener().onVideoSizeChanged();
                }
            }
        });
    }
}
