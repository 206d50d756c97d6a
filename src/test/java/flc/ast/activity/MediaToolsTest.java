/*
 * End-to-end tests for the photo compress, video compress and music album tools, plus the picker's
 * limits. Each test sets up a media store and storage access, puts photos or a video on the
 * emulated storage, launches the main screen and goes through the picker into a tool screen by
 * tapping views. Outcomes are read from the screens and from files in the public Pictures and
 * Movies folders. register makes the shadow media player and metadata retriever treat a file as a
 * 640x360 clip of 3000 ms, which the tests that play, compress or save video rely on.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static support.TestKit.*;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import csxm.smxc.xcgjold.R;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

@RunWith(RobolectricTestRunner.class)
public class MediaToolsTest {
    private Activity main;

    @Before
    public void device() {
        registerMediaStore();
        grantStorage();
    }

    /** The device's part: the file plays as a 640x360 video of 3 s. */
    private static void register(File file) {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(3000, 0));
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "640");
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "360");
    }

    /**
     * Tiles are found through a child view id and tapped at its parent, the tile itself.
     */
    private static void tapItem(Activity screen, int listId, int itemId, int position) {
        tap((View) findAll(screen.findViewById(listId), itemId).get(position).getParent());
    }

    private static List<String> pictures() {
        String[] names = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).list();
        // list() gives null while the Pictures folder does not exist yet; that counts as no
        // pictures.
        return names == null ? List.of() : Arrays.asList(names);
    }

    @Test
    public void photoCompressNeedsTwoPhotosThenRecompressesOnEachChoiceAndSavesAll() throws Exception {
        cameraPhotos(2, 1600, 1200);
        main = launch();
        Activity picker = openPicker(main, R.id.ivHome, R.id.tvCompressPic);
        // A single chosen photo is refused with the hint asking for at least two; the second tile
        // is then added and confirmed.
        choose(picker, 0);
        assertEquals(main.getString(R.string.please_choose_least_2_hint), toast());
        tapItem(picker, R.id.rvAlbum, R.id.ivImage, 1);
        tap(picker.findViewById(R.id.tvConfirm));
        Activity compress = startNext(picker);
        TextView newSize = compress.findViewById(R.id.tvNewSize);
        // The original size is shown as soon as the screen opens.
        assertFalse(((TextView) compress.findViewById(R.id.tvOldSize)).getText().toString().isEmpty());
        String atSixty = newSize.getText().toString();
        // Choosing another quality recompresses at once, so the new size text must differ from the
        // one shown at the first setting.
        tapItem(compress, R.id.rvQuality, R.id.tvTitle, 3);
        assertNotEquals(atSixty, newSize.getText().toString());
        tapItem(compress, R.id.rvStyle, R.id.tvTitle, 1);
        // ivRight pages to the second photo, so the page label reads 2/2.
        tap(compress.findViewById(R.id.ivRight));
        assertEquals("2/2", ((TextView) compress.findViewById(R.id.tvPage)).getText().toString());
        tap(compress.findViewById(R.id.tvCompress));
        // After compressing, llData is hidden.
        assertEquals(View.GONE, compress.findViewById(R.id.llData).getVisibility());
        List<String> before = pictures();
        // The previews stay out of the gallery until the user saves.
        assertEquals(List.of(), before);
        // Save is tapped inside the tickingClock scope, and the scope is closed only once the
        // screen is finishing.
        try (AutoCloseable clock = tickingClock()) {
            tap(compress.findViewById(R.id.tvSave));
            waitUntil(compress::isFinishing);
        }
        List<String> saved = new ArrayList<>(pictures());
        // Only files added by the save are counted: two, one per photo, both PNG after the style
        // chosen above.
        saved.removeAll(before);
        assertEquals(2, saved.size());
        assertTrue(saved.stream().allMatch(name -> name.endsWith(".png")));
    }

    @Test
    public void videoCompressPlaysCompressesAtTheChosenQualityAndSavesTheChosenFormat() throws Exception {
        // A three-byte file under Movies is registered as a 3 s 640x360 clip so the picker lists
        // it and the player can prepare it.
        File clip = new File(Environment.getExternalStorageDirectory(), "Movies/clip.mp4");
        clip.getParentFile().mkdirs();
        Files.write(clip.toPath(), new byte[]{1, 2, 3});
        register(clip);
        main = launch();
        // The picker's query starts only once its screen is shown.
        CountDownLatch shown = new CountDownLatch(1);
        // Every scheduled Rx task that runs off the main thread first waits up to 5 s on the
        // latch; counting it down after openPicker lets them proceed.
        RxJavaPlugins.setScheduleHandler(task -> () -> {
            try {
                if (Looper.myLooper() != Looper.getMainLooper()) shown.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
            }
            task.run();
        });
        Activity picker = openPicker(main, R.id.ivHome, R.id.tvCompressVideo);
        shown.countDown();
        choose(picker);
        // The hook is removed straight away, so later Rx work in the test runs unchanged.
        RxJavaPlugins.reset();
        // Confirming with nothing chosen gives the please-choose hint.
        assertEquals(main.getString(R.string.please_choose_hint), toast());
        assertEquals(main.getString(R.string.choose_video_text), ((TextView) picker.findViewById(R.id.tvTitle)).getText().toString());
        choose(picker, 0);
        Activity compress = startNext(picker);
        com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer player = compress.findViewById(R.id.videoPlayer);
        waitUntil(player::isInPlayingState);
        TextView newSize = compress.findViewById(R.id.tvNewSize);
        // The default quality halves 640x360 to 320x180 in the planned output name.
        waitUntil(() -> newSize.getText().toString().equals("clip_320x180_900000.mp4"));
        tapItem(compress, R.id.rvQuality, R.id.tvTitle, 1);
        // Quality at position 1 scales by 0.7: 640 × 0.7 = 448 and 360 × 0.7 = 252.
        waitUntil(() -> newSize.getText().toString().equals("clip_448x252_900000.mp4"));
        // Style at position 3 is the format that makes the saved file clip.mkv.
        tapItem(compress, R.id.rvStyle, R.id.tvTitle, 3);
        tap(compress.findViewById(R.id.tvCompress));
        tap(compress.findViewById(R.id.tvSave));
        waitUntil(compress::isFinishing);
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "clip.mkv").isFile());
        // Opened without a video, the screen shows no player and stays up.
        assertFalse(Robolectric.buildActivity(VideoCompressActivity.class).setup().get().isFinishing());
    }

    @Test
    public void musicAlbumAppliesItsChoicesMakesTheVideoAndThePreviewSavesIt() throws Exception {
        // Two 80x60 photos feed the album.
        cameraPhotos(2, 80, 60);
        main = launch();
        Activity picker = openPicker(main, R.id.ivHome, R.id.tvMusicAlbum);
        choose(picker, 0, 1);
        Activity album = startNext(picker);
        ImageView preview = album.findViewById(R.id.glTextureView);
        waitUntil(() -> preview.getDrawable() != null);
        // Pixel (1,1) of the unfiltered preview, compared after choosing the filter at position 1
        // to show the filter changed the image.
        int original = ((BitmapDrawable) preview.getDrawable()).getBitmap().getPixel(1, 1);
        tap(album.findViewById(R.id.tvFilter));
        tapItem(album, R.id.rvFilter, R.id.tvName, 1);
        assertNotEquals(original, ((BitmapDrawable) preview.getDrawable()).getBitmap().getPixel(1, 1));
        tap(album.findViewById(R.id.tvMusic));
        // Opening the music panel hides the filter list.
        assertEquals(View.GONE, album.findViewById(R.id.rvFilter).getVisibility());
        tapItem(album, R.id.rvMusic, R.id.tvName, 2);
        tap(album.findViewById(R.id.tvTransfer));
        tapItem(album, R.id.rvTransfer, R.id.tvName, 2);
        // A second tap on tvTransfer closes the transition panel, leaving rlModify invisible.
        tap(album.findViewById(R.id.tvTransfer));
        assertEquals(View.INVISIBLE, album.findViewById(R.id.rlModify).getVisibility());
        tap(album.findViewById(R.id.tvSave));
        waitUntil(album::isFinishing);

        // The path of the made video is read from MusicPreviewActivity's static field.
        File movie = new File(MusicPreviewActivity.sVideoPath);
        // ISO-8859-1 maps each byte to one char, so the text GRADIENT can be searched for among
        // the file's bytes.
        assertTrue(new String(Files.readAllBytes(movie.toPath()), StandardCharsets.ISO_8859_1).contains("GRADIENT"));
        // Registered so the preview's player accepts the made file.
        register(movie);
        Intent show = shadowOf(album).getNextStartedActivity();
        // The preview is built from the intent the album screen started, since Robolectric does
        // not start that activity by itself.
        ActivityController<MusicPreviewActivity> player = Robolectric.buildActivity(MusicPreviewActivity.class, show).setup().visible();
        tap(player.get().findViewById(R.id.tvSave));
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), movie.getName()).isFile());
        player.pause().stop().destroy();
        // Destroying the preview removes the made video from its original path, after the save has
        // put a copy in Movies.
        assertFalse(movie.exists());
    }

    @Test
    public void pickerRefusesATenthPhotoUnchecksAndShowsNoDataWithoutMedia() throws Exception {
        List<File> photos = cameraPhotos(10, 20, 20);
        main = launch();
        Activity picker = openPicker(main, R.id.ivHome, R.id.tvMusicAlbum);
        // All ten photos must be loaded before the tiles are tapped.
        waitUntil(() -> findAll(picker.findViewById(R.id.rvAlbum), R.id.ivImage).size() == 10);
        for (int i = 0; i < 10; i++) {
            tapItem(picker, R.id.rvAlbum, R.id.ivImage, i);
        }
        // The tenth tap is refused with the nine-photo hint, and that tile stays unchecked.
        assertEquals(main.getString(R.string.max_nine_photo_hint), toast());
        assertFalse(findAll(picker.findViewById(R.id.rvAlbum), R.id.ivSelector).get(9).isSelected());
        // Tapping the first tile again unchecks it, leaving eight chosen; the list handed to
        // MusicAlbumActivity no longer holds that path.
        tapItem(picker, R.id.rvAlbum, R.id.ivImage, 0);
        tap(picker.findViewById(R.id.tvConfirm));
        assertEquals(8, MusicAlbumActivity.sSelectPictureLists.size());
        assertFalse(MusicAlbumActivity.sSelectPictureLists.contains(photos.get(0).getPath()));

        Activity videos = openPicker(main, R.id.ivHome, R.id.tvCompressVideo);
        // With no videos in the media store the video picker shows its no-data text.
        waitUntil(() -> videos.findViewById(R.id.tvNoData).getVisibility() == View.VISIBLE);
        assertEquals(main.getString(R.string.no_open_data1), ((TextView) videos.findViewById(R.id.tvNoData)).getText().toString());
    }
}
