// Stand-in for ijkplayer's AndroidMediaPlayer: the platform MediaPlayer behind IMediaPlayer. When the platform
// player knows no video size once prepared, the size is read from the file's metadata and reported
// before the player reports itself prepared.
package tv.danmaku.ijk.media.player;

import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.view.Surface;

import java.io.IOException;

public class AndroidMediaPlayer implements IMediaPlayer {
    private final MediaPlayer mPlayer = new MediaPlayer();
    private String mPath;
    private int mWidth;
    private int mHeight;
    private OnVideoSizeChangedListener mSizeListener;

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        mPlayer.setOnPreparedListener(mp -> {
            // ijkplayer's own AndroidMediaPlayer passes the prepared event on without this
            // metadata lookup.
            if (mp.getVideoWidth() == 0) {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                retriever.setDataSource(mPath);
                String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                if (width != null && height != null) {
                    sizeChanged(Integer.parseInt(width), Integer.parseInt(height));
                }
            }
            listener.onPrepared(this);
        });
    }

    private void sizeChanged(int width, int height) {
        mWidth = width;
        mHeight = height;
        if (mSizeListener != null) {
            mSizeListener.onVideoSizeChanged(this, width, height, 1, 1);
        }
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        mPlayer.setOnCompletionListener(mp -> listener.onCompletion(this));
    }

    @Override
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        mPlayer.setOnBufferingUpdateListener((mp, percent) -> listener.onBufferingUpdate(this, percent));
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        mPlayer.setOnSeekCompleteListener(mp -> listener.onSeekComplete(this));
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        mPlayer.setOnErrorListener((mp, what, extra) -> listener.onError(this, what, extra));
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        mPlayer.setOnInfoListener((mp, what, extra) -> listener.onInfo(this, what, extra));
    }

    @Override
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        mSizeListener = listener;
        mPlayer.setOnVideoSizeChangedListener((mp, width, height) -> sizeChanged(width, height));
    }

    @Override
    public void setDataSource(String path) throws IOException {
        mPath = path;
        mPlayer.setDataSource(path);
    }

    @Override
    public void setScreenOnWhilePlaying(boolean screenOn) {
        mPlayer.setScreenOnWhilePlaying(screenOn);
    }

    @Override
    public void prepareAsync() {
        mPlayer.prepareAsync();
    }

    @Override
    public void start() {
        mPlayer.start();
    }

    @Override
    public void pause() {
        mPlayer.pause();
    }

    @Override
    public boolean isPlaying() {
        return mPlayer.isPlaying();
    }

    @Override
    public void seekTo(long msec) {
        mPlayer.seekTo((int) msec);
    }

    @Override
    public void setLooping(boolean looping) {
        mPlayer.setLooping(looping);
    }

    @Override
    public void setVolume(float left, float right) {
        mPlayer.setVolume(left, right);
    }

    @Override
    public void setSurface(Surface surface) {
        mPlayer.setSurface(surface);
    }

    @Override
    public int getVideoWidth() {
        // ijkplayer's AndroidMediaPlayer always asks the platform player here, but this stub first
        // returns a width it reported earlier, from the size listener or the metadata lookup, and
        // asks the platform player only while that width is zero.
        return mWidth > 0 ? mWidth : mPlayer.getVideoWidth();
    }

    @Override
    public int getVideoHeight() {
        return mHeight > 0 ? mHeight : mPlayer.getVideoHeight();
    }

    @Override
    public void release() {
        mPlayer.release();
    }
}
