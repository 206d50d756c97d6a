/*
 * Runs FrameExtractor as an Observable source over a hand-sized track view and checks the frames
 * it stores on the track. The shadow retriever supplies a 40x30 frame at 0, 1 and 2 s of a 3 s
 * clip.
 */
package app.video;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import io.reactivex.Observable;

@RunWith(RobolectricTestRunner.class)
public class FrameExtractorTest {
    private static final String VIDEO = "/sdcard/clip.mp4";
    private final Context context = RuntimeEnvironment.getApplication();

    /** The device's part: a 3 s video with a 40x30 frame at each second. */
    private static VideoTrack registeredTrack() {
        for (long ms = 0; ms < 3000; ms += 1000) {
            // Frame times are given in microseconds, hence ms * 1000.
            ShadowMediaMetadataRetriever.addFrame(VIDEO, ms * 1000, Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888));
        }
        VideoTrack track = new VideoTrack(3000, VIDEO);
        track.clipEnd = 3000;
        return track;
    }

    private static TrackView sized(TrackView view) {
        // At 0.01 px per ms the 3000 ms clip spans 30 px, which 10 px wide frames split into three
        // slots.
        view.pixelPerMs = 0.01f;
        view.frameWidth = 10;
        view.trackHeight = 20;
        return view;
    }

    @Test
    public void fillsOneSquareFramePerSlotAtItsBounds() {
        VideoTrack track = registeredTrack();
        Observable.create(new FrameExtractor(sized(new TrackView(context)), track, VIDEO)).blockingFirst();
        assertEquals(3, track.frames.size());
        // Slot 1 runs from 1 × 10 = 10 px to 20 px across the full 20 px track height, while its
        // bitmap is cut to 10x10, square at the frame width.
        assertEquals(new Rect(10, 0, 20, 20), track.frames.get(1).bounds);
        assertEquals(10, track.frames.get(1).bitmap.getWidth());
        assertEquals(10, track.frames.get(1).bitmap.getHeight());
    }

    @Test
    public void stopsOnceCancelled() {
        VideoTrack track = registeredTrack();
        TrackView cancelledAfterFirstFrame = sized(new TrackView(context) {
            @Override
            public void postInvalidate() {
                // postInvalidate is called once a frame is added, so setting cancelled here stops
                // extraction after the first frame.
                cancelled = true;
            }
        });
        Observable.create(new FrameExtractor(cancelledAfterFirstFrame, track, VIDEO)).blockingFirst();
        assertEquals(1, track.frames.size());
    }
}
