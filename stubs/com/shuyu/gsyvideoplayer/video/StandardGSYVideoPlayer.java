// Stand-in for the GSY video player view: a video surface with back and full-screen buttons that plays its path
// through the app's FullVideoPlayer and reports to the screen's VideoPlayerListener.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.File;

import app.player.FullVideoPlayer;
import listener.MediaPlayerListener;
import player.VideoPlayerListener;
import tv.danmaku.ijk.media.player.IMediaPlayer;

public class StandardGSYVideoPlayer extends FrameLayout implements MediaPlayerListener, TextureView.SurfaceTextureListener {
    private final FullVideoPlayer mPlayer = FullVideoPlayer.getInstance();
    private final ImageView mBackButton;
    private final ImageView mFullscreenButton;
    private VideoPlayerListener mCallBack;
    private Surface mSurface;
    private String mUrl;
    private boolean mLooping;
    private boolean mPaused;

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextureView surface = new TextureView(context);
        surface.setSurfaceTextureListener(this);
        addView(surface, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        mBackButton = new ImageView(context);
        addView(mBackButton, new LayoutParams(96, 96, Gravity.TOP | Gravity.START));
        mFullscreenButton = new ImageView(context);
        addView(mFullscreenButton, new LayoutParams(96, 96, Gravity.BOTTOM | Gravity.END));
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    /**
     * The stub only keeps the path and always returns true; cacheWithPlay, cachePath and title are
     * ignored. GSYVideoPlayer uses them to cache the video while it plays and to show the title.
     */
    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title) {
        mUrl = url;
        return true;
    }

    public void setVideoAllCallBack(VideoPlayerListener callBack) {
        mCallBack = callBack;
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    private IMediaPlayer mediaPlayer() {
        return mPlayer.videoPlayer == null ? null : mPlayer.videoPlayer.getMediaPlayer();
    }

    /** Starts: prepares the path, then plays once prepared. */
    public void startPlayLogic() {
        mPlayer.context = getContext().getApplicationContext();
        mPlayer.setListener(this);
        Message.obtain(mPlayer.messageHandler, 0, mUrl).sendToTarget();
        mPaused = false;
        if (mCallBack != null) {
            mCallBack.onStartPrepared(mUrl);
        }
    }

    /** Whether it is playing. */
    public boolean isInPlayingState() {
        return mediaPlayer() != null && mediaPlayer().isPlaying();
    }

    /** Pauses. */
    public void onVideoPause() {
        if (isInPlayingState()) {
            mediaPlayer().pause();
            mPaused = true;
        }
    }

    /** Resumes after a pause. */
    public void onVideoResume() {
        if (mPaused) {
            mPaused = false;
            mPlayer.start();
        }
    }

    /** Releases the player. */
    public void release() {
        mPlayer.requestRelease();
    }

    public int getCurrentVideoWidth() {
        return mPlayer.videoWidth;
    }

    public int getCurrentVideoHeight() {
        return mPlayer.videoHeight;
    }

    @Override
    public void onPrepared() {
        if (mSurface != null) {
            mediaPlayer().setSurface(mSurface);
        }
        mediaPlayer().setLooping(mLooping);
        mPlayer.start();
        if (mCallBack != null) {
            mCallBack.onPrepared(mUrl);
        }
    }

    @Override
    public void onAutoCompletion() {
        if (mCallBack != null) {
            mCallBack.onAutoComplete(mUrl);
        }
    }

    @Override
    public void onError(int what, int extra) {
        if (mCallBack != null) {
            mCallBack.onPlayError(mUrl);
        }
    }

    @Override
    public void onCompletion() {
    }

    @Override
    public void onBufferingUpdate(int percent) {
    }

    @Override
    public void onSeekComplete() {
    }

    @Override
    public void onInfo(int what, int extra) {
    }

    @Override
    public void onVideoSizeChanged() {
    }

    @Override
    public void onBackFullscreen() {
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        mSurface = new Surface(texture);
        if (mediaPlayer() != null) {
            mediaPlayer().setSurface(mSurface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        mSurface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
