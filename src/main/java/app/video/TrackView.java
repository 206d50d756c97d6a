package app.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * A video track's thumbnail strip: frameWidth-wide square frames, trackHeight tall, laid out at
 * pixelPerMs; FrameExtractor fills the track's frames and stops once cancelled is set.
 */
public class TrackView extends View {
    public final Context context;
    public final String tag = "TrackView";
    public float pixelPerMs;
    public int frameWidth;
    public int trackHeight;
    public volatile boolean cancelled;
    public VideoTrack track;

    public TrackView(Context context) {
        super(context);
        this.context = context;
    }

    /** A new, mutable square cut from the middle of the frame. */
    public static Bitmap process(TrackView view, Bitmap frame) {
        int side = Math.min(frame.getWidth(), frame.getHeight());
        Bitmap square = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        new Canvas(square).drawBitmap(frame, (side - frame.getWidth()) / 2f, (side - frame.getHeight()) / 2f, null);
        return square;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (track != null) {
            for (VideoTrack.VideoFrame frame : track.frames) {
                canvas.drawBitmap(frame.bitmap, null, frame.bounds, null);
            }
        }
    }
}
