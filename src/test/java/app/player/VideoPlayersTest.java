/*
 * Tests the shared video player singletons through the shadow MediaPlayer. Before each test a 3 s
 * clip with 640x360 metadata is registered, the listener records each callback as a string in
 * events, and every shadow player created is kept so a callback can report the newest one's state.
 * setUp hands the clip to the player's message handler and drains the main looper, so preparation
 * and its callbacks run before the assertions.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.os.Message;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import listener.MediaPlayerListener;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayersTest {
    private final List<String> events = new ArrayList<>();
    private final List<ShadowMediaPlayer> created = new ArrayList<>();
    /**
     * Each callback appends a readable label; onCompletion also records the newest player's state,
     * which shows whether completion came before or after the release.
     */
    private final MediaPlayerListener listener = new MediaPlayerListener() {
        public void onPrepared() { events.add("prepared"); }
        public void onAutoCompletion() { events.add("auto completion"); }
        public void onCompletion() { events.add("completion while " + created.get(created.size() - 1).getState()); }
        public void onBufferingUpdate(int percent) { events.add("buffer " + percent); }
        public void onSeekComplete() { events.add("seek"); }
        public void onError(int what, int extra) { events.add("error"); }
        public void onInfo(int what, int extra) { events.add("info"); }
        public void onVideoSizeChanged() { events.add("size"); }
        public void onBackFullscreen() { events.add("back"); }
    };
    private String video;

    @Before
    public void registerVideo() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File file = new File(app.getCacheDir(), "clip.mp4");
        Files.write(file.toPath(), new byte[]{0});
        video = file.getPath();
        // Registers a 3000 ms duration for this path so the shadow player accepts it as a data
        // source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video), new ShadowMediaPlayer.MediaInfo(3000, 0));
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "640");
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "360");
        // Shadows are collected in creation order, so the last entry belongs to the player built
        // most recently.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> created.add(shadow));
    }

    private void setUp(BaseVideoPlayer player) {
        // The player needs a context before it handles the start message; the application context
        // is assigned directly.
        player.context = RuntimeEnvironment.getApplication();
        player.setListener(listener);
        // Message 0 carrying the path starts the clip on the handler's looper; idling the main
        // looper then runs it and the callbacks it posts.
        Message.obtain(player.messageHandler, 0, video).sendToTarget();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void setUpOnARegisteredVideoReportsItsSizeThenPrepared() {
        FullVideoPlayer player = FullVideoPlayer.getInstance();
        setUp(player);
        // The size callback must come before prepared.
        assertEquals(List.of("size", "prepared"), events);
        assertEquals(640, player.videoWidth);
        assertEquals(360, player.videoHeight);
    }

    @Test
    public void releaseAllTellsCompletionBeforeTheQueuedRelease() {
        setUp(AdVideoPlayer.getInstance());
        events.clear();
        AdVideoPlayer.releaseAll();
        shadowOf(Looper.getMainLooper()).idle();
        // PREPARED shows onCompletion ran while the player was still alive; the release queued by
        // releaseAll runs afterwards and leaves the player in END.
        assertEquals(List.of("completion while PREPARED"), events);
        assertEquals(ShadowMediaPlayer.State.END, created.get(created.size() - 1).getState());
    }

    @Test
    public void bufferingReportsTheLargerOfNewAndLastPercent() {
        FullVideoPlayer player = FullVideoPlayer.getInstance();
        player.setListener(listener);
        // With 60 already seen, an update of 40 is reported as 60 and one of 90 as 90, so the
        // reported percent never goes down.
        player.lastBufferPercent = 60;
        player.onBufferingUpdate(null, 40);
        player.onBufferingUpdate(null, 90);
        // The updates are posted to the main looper, so it is drained before events is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("buffer 60", "buffer 90"), events);
    }
}
