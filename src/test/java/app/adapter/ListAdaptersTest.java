/*
 * Binds two list adapters into a three-column RecyclerView hosted by a real activity and inspects
 * the item views they produce. Folder tiles are checked for the add-tile slot, names, photo counts
 * read from the folders on disk and a cover drawn from the first photo. Media tiles are checked
 * for video frames, hidden durations on stills and formatted video length. Image loads finish off
 * the test thread, so drawables are awaited with waitUntil before their sizes are read.
 */
package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static support.TestKit.findAll;
import static support.TestKit.photo;
import static support.TestKit.waitUntil;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.picselect.entity.SelectMediaEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import bean.FileBean;
import csxm.smxc.xcgjold.R;

@RunWith(RobolectricTestRunner.class)
public class ListAdaptersTest {
    /**
     * One activity per test instance, already taken through its lifecycle, so item views can be
     * measured and laid out.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private RecyclerView grid(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new GridLayoutManager(activity, 3));
        list.setAdapter(adapter);
        // Setting the list as the content view attaches it to the window, so it lays out and
        // creates its item views.
        activity.setContentView(list);
        return list;
    }

    @Test
    public void folderAdapterShowsAddTileThenEachFolderWithCountAndFirstPhoto() throws Exception {
        File albums = activity.getExternalFilesDir("appOpenAlbum");
        File trip = new File(albums, "Trip");
        photo(new File(trip, "a.jpg"), 40, 30, Color.RED);
        photo(new File(trip, "b.jpg"), 20, 20, Color.BLUE);
        File empty = new File(albums, "Empty");
        empty.mkdirs();
        FolderAdapter adapter = new FolderAdapter();
        RecyclerView list = grid(adapter);
        // The first bean, with an empty path, is the slot the adapter shows as its add tile, so
        // the real folders sit at positions 1 and 2.
        adapter.setList(List.of(new FileBean("", "", "", false), new FileBean(trip.getPath(), "Trip", "", false),
                new FileBean(empty.getPath(), "Empty", "", false)));

        assertEquals(View.VISIBLE, findAll(list, R.id.flCover).get(0).getVisibility());
        assertEquals(View.GONE, findAll(list, R.id.llData).get(0).getVisibility());
        List<View> names = findAll(list, R.id.tvAlbumName);
        List<View> counts = findAll(list, R.id.tvCount);
        assertEquals("Trip", ((TextView) names.get(1)).getText().toString());
        assertEquals("2", ((TextView) counts.get(1)).getText().toString());
        // The Empty folder holds no files, so its count is 0 and its image view shows a
        // placeholder.
        assertEquals("0", ((TextView) counts.get(2)).getText().toString());
        ImageView cover = (ImageView) findAll(list, R.id.ivImage).get(1);
        ImageView placeholder = (ImageView) findAll(list, R.id.ivImage).get(2);
        waitUntil(() -> cover.getDrawable() != null && placeholder.getDrawable() != null);
        assertEquals(40, ((BitmapDrawable) cover.getDrawable()).getBitmap().getWidth());
        // 40 is the width of a.jpg, so the cover is drawn from the first photo; the placeholder is
        // told apart by its own intrinsic width.
        assertEquals(96, placeholder.getDrawable().getIntrinsicWidth());
    }

    @Test
    public void mediaDurationAdapterShowsDurationOnlyForVideos() throws Exception {
        File video = new File(activity.getCacheDir(), "b.mp4");
        Files.write(video.toPath(), new byte[]{1});
        // Registers the 32x18 frame the shadow retriever returns for b.mp4 at time 0; the single
        // byte written above only makes the file exist.
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), 0, Bitmap.createBitmap(32, 18, Bitmap.Config.ARGB_8888));
        MediaDurationAdapter adapter = new MediaDurationAdapter();
        RecyclerView list = grid(adapter);
        // The still has duration 0 and no file behind its path; the video lasts 65 000 ms.
        adapter.setList(List.of(new SelectMediaEntity("/sdcard/a.jpg", "content://media/1", 0),
                new SelectMediaEntity(video.getPath(), "content://media/2", 65_000)));
        ImageView frame = (ImageView) findAll(list, R.id.ivImage).get(1);
        waitUntil(() -> frame.getDrawable() != null);
        assertEquals(32, ((BitmapDrawable) frame.getDrawable()).getBitmap().getWidth());
        // The still gets no frame, so its image view stays empty.
        assertNull(((ImageView) findAll(list, R.id.ivImage).get(0)).getDrawable());
        List<View> durations = findAll(list, R.id.tvDuration);
        assertEquals(View.GONE, durations.get(0).getVisibility());
        assertEquals(View.VISIBLE, durations.get(1).getVisibility());
        // 65 000 ms is 1 min 5 s, shown as minutes and seconds 01:05.
        assertEquals("01:05", ((TextView) durations.get(1)).getText().toString());
        // Binding alone leaves every tile unselected.
        assertTrue(!findAll(list, R.id.ivSelector).get(0).isSelected());
    }
}
