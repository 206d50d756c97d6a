/*
 * Mutable state of one video clip on a timeline: the clip range, crop, scale, alpha and mute flag,
 * plus the thumbnail frames that FrameExtractor fills.
 */
package app.video;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

public class VideoTrack {
    public long clipStart;  //视频片段开始时间
    public long clipEnd;   //视频片段结束时间
    public long cropLeft;
    public long cropRight;
    public long cropTop;
    public long cropBottom;
    /**
     * FrameExtractor divides duration by this value to get the displayed length, so 2 halves the
     * thumbnail strip.
     */
    public float scale = 1f;
    public long duration;
    public float alpha = 1.0f;

    public boolean muted = false;

    /**
     * Starts non-null; FrameExtractor clears this list and refills it with one entry per tile.
     */
    public List<VideoFrame> frames = new ArrayList<>();


    public VideoTrack(long duration, String path) {
        this.duration = duration;
        this.scale = 1f;
    }

    public static class VideoFrame implements Cloneable {
        public Rect bounds;
        public Bitmap bitmap;

        public VideoFrame(Rect bounds, Bitmap bitmap) {
            this.bounds = bounds;
            this.bitmap = bitmap;
        }

        /**
         * Shallow copy, so the clone shares the same Rect and Bitmap objects; it returns null only
         * if cloning throws.
         */
        @Override
        public Object clone() {
            VideoFrame info = null;
            try {
                info = (VideoFrame) super.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            return info;
        }
    }

}
