/*
 * Checks MediaQuery.query over a Robolectric media store: type 1 lists public images newest first,
 * and type 2 lists videos with their durations. Files are placed directly on the fake external
 * storage, and a video duration is injected through the metadata retriever shadow.
 */
package media;

import static org.junit.Assert.assertEquals;
import static support.TestKit.photo;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.os.Environment;

import com.stark.picselect.entity.SelectMediaEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import support.TestKit;

@RunWith(RobolectricTestRunner.class)
public class MediaQueryTest {

    @Test
    public void listsImagesNewestFirstAndVideosWithDuration() throws Exception {
        TestKit.registerMediaStore();
        Context context = RuntimeEnvironment.getApplication();
        File storage = Environment.getExternalStorageDirectory();
        // Two public images in different folders; their modification times fix the expected order.
        File older = photo(new File(storage, "DCIM/old.jpg"), 10, 10, Color.RED);
        File newer = photo(new File(storage, "Pictures/new.png"), 10, 10, Color.BLUE);
        older.setLastModified(1_000_000L);
        newer.setLastModified(2_000_000L);
        // A file in the app's own external files directory; the image count of 2 shows that it is
        // left out.
        photo(new File(context.getExternalFilesDir(null), "private.jpg"), 10, 10, Color.GREEN);
        File video = new File(storage, "Movies/clip.mp4");
        video.getParentFile().mkdirs();
        // The three bytes are not a real video; the duration comes only from the metadata
        // registered for this path.
        Files.write(video.toPath(), new byte[]{1, 2, 3});
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "5000");

        List<SelectMediaEntity> images = MediaQuery.query(context, 1);
        assertEquals(2, images.size());
        assertEquals(newer.getPath(), images.get(0).getPath());
        assertEquals(older.getPath(), images.get(1).getPath());
        List<SelectMediaEntity> videos = MediaQuery.query(context, 2);
        assertEquals(1, videos.size());
        // The duration is the metadata's "5000", parsed as a number.
        assertEquals(5000, videos.get(0).getDuration());
        assertEquals(video.getPath(), videos.get(0).getPath());
    }
}
