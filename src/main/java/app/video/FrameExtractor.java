/*
 * Fills a VideoTrack with thumbnail bitmaps laid side by side for a TrackView timeline, running as
 * an Rx observable source. It clears the old frames and opens a MediaMetadataRetriever on a URI or
 * a file path. It then works out how many frameWidth-wide tiles cover the track's displayed length
 * and samples one frame per tile. Each frame is run through TrackView.process, scaled to a square
 * and stored with its bounds, and a redraw is posted each time. One empty string is emitted when
 * the loop finishes or is cancelled.
 */
package app.video;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.Log;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

import app.logutil.TextFormatter;

import app.uriutil.UriUtil;

public class FrameExtractor implements ObservableOnSubscribe<String> {
    public final TrackView owner;
    public final VideoTrack track;
    public final String path;

    public FrameExtractor(TrackView owner, VideoTrack track, String path) {
        this.owner = owner;
        this.track = track;
        this.path = path;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        List<VideoTrack.VideoFrame> frames = track.frames;
        if (frames != null && frames.size() > 0) {
            // Clearing first means a repeated run replaces the thumbnails instead of appending to
            // them.
            track.frames.clear();
        }
        MediaMetadataRetriever mRetriever = new MediaMetadataRetriever();
        if (UriUtil.isUri(path)) {
            mRetriever.setDataSource(owner.context, Uri.parse(path));
        } else {
            mRetriever.setDataSource(path);
        }
        // Displayed length in pixels is (duration / scale) × pixelPerMs, e.g. 10000 ms, scale 1
        // and 0.1 px/ms give 1000 px.
        float end = track.duration / track.scale;
        int showLengthInPx = (int) (end * owner.pixelPerMs);
        Log.d(owner.tag, TextFormatter.begin("显示的长度：", showLengthInPx, "每一帧的宽度：").append(owner.frameWidth).toString());
        // Ceiling gives a partial last tile its own frame, e.g. 1050 px / 100 px gives 11 frames;
        // 1000 px gives 10 frames spaced 1000 ms apart.
        int totalShowFrames = (int) Math.ceil((double) showLengthInPx / owner.frameWidth);
        long perFrameDeltaTime = track.duration / totalShowFrames;
        Log.d(owner.tag, "需要获取的帧图片的长度为：" + totalShowFrames + "间隔多少毫秒取一帧：" + perFrameDeltaTime);
        for (int i = 0; i < totalShowFrames; i++) {
            // Checked before each frame; breaking out still releases the retriever and emits.
            if (owner.cancelled) {
                break;
            }
            // getFrameAtTime takes microseconds, so the ms offset from clipStart is multiplied by
            // 1000, and times past clipEnd are clamped to it.
            long currentTimeStampInUs = track.clipStart * 1000 + i * perFrameDeltaTime * 1000;
            if (currentTimeStampInUs > track.clipEnd * 1000) {
                currentTimeStampInUs = track.clipEnd * 1000;
            }
            // CLOSEST_SYNC returns the nearest key frame, which may differ from the requested
            // time.
            Bitmap mFrame = mRetriever.getFrameAtTime(currentTimeStampInUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            if (mFrame != null) {
                // A mutable RGB_565 copy is what gets processed, so the decoded original can be
                // recycled right away.
                Bitmap copy = mFrame.copy(Bitmap.Config.RGB_565, true);
                Bitmap process = TrackView.process(owner, copy);
                mFrame.recycle();
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(process, owner.frameWidth, owner.frameWidth, true);
                Log.d(owner.tag, TextFormatter.begin("当前第", i, "帧图片宽高：").append(scaledBitmap.getWidth()).append("------").append(scaledBitmap.getHeight())
                .append("取帧时间点：：").append(currentTimeStampInUs).toString());
                Rect bounds = new Rect();
                // Tile i covers x from i × frameWidth to (i + 1) × frameWidth across the full
                // track height.
                bounds.left = i * owner.frameWidth;
                bounds.right = bounds.left + owner.frameWidth;
                bounds.top = 0;
                bounds.bottom = owner.trackHeight;
                VideoTrack.VideoFrame videoFrame = new VideoTrack.VideoFrame(bounds, scaledBitmap);
                track.frames.add(videoFrame);
                // postInvalidate works off the UI thread, so the view redraws as each thumbnail
                // arrives.
                owner.postInvalidate();
                // Only scaledBitmap is kept in the frame list; the intermediate bitmaps are
                // recycled here.
                copy.recycle();
                process.recycle();
            }
        }
        mRetriever.release();
        emitter.onNext("");
    }
}
