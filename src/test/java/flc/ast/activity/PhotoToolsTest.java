/*
 * Robolectric tests that drive the photo tool screens from the main activity. Each test runs over
 * a fake media store holding three camera photos, opens the picker for one tool, selects photos by
 * position and starts the tool activity. Results are then read from PreviewPhotoActivity.sBitmap,
 * from files saved in the public Pictures album or from the last toast. The support.TestKit
 * helpers carry the flow (openPicker, choose, startNext, tap, waitUntil), and tool() bundles the
 * picker steps that most tests share.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static support.TestKit.*;

import android.app.Activity;
import android.graphics.RectF;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import app.adapter.PuzzleLayoutAdapter;
import app.adapter.PuzzleViewHolder;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.stark.imgedit.view.CropImageView;
import com.stark.jigsaw.puzzle.PuzzleView;
import com.stark.jigsaw.puzzle.template.straight.NumberStraightLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBitmapFactory;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import csxm.smxc.xcgjold.R;
import stark.common.basic.view.PhotoModelView;

@RunWith(RobolectricTestRunner.class)
public class PhotoToolsTest {
    /**
     * The photos written by cameraPhotos(3, 200, 100); the crop and merge expectations below treat
     * them as 200 pixels wide and 100 high.
     */
    private List<File> photos;
    private Activity main;

    /**
     * The media store is registered and storage granted before the photos are written and the main
     * activity is launched.
     */
    @Before
    public void device() throws Exception {
        registerMediaStore();
        grantStorage();
        photos = cameraPhotos(3, 200, 100);
        main = launch();
    }

    /**
     * Opens the picker from the ivPic entry for the tool button entryId, selects the given
     * positions and returns the activity that the picker starts next.
     */
    private Activity tool(int entryId, int... positions) throws Exception {
        Activity picker = openPicker(main, R.id.ivPic, entryId);
        choose(picker, positions);
        return startNext(picker);
    }

    /**
     * Reads the pixel at (5, 5) of the bitmap behind the view, so the view must hold a
     * BitmapDrawable or the cast fails.
     */
    private static int pixel(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(5, 5);
    }

    @Test
    public void filterChangesThePixelsAndTheOriginalRestoresThem() throws Exception {
        Activity picker = openPicker(main, R.id.ivPic, R.id.ivFilter);
        // Confirming with nothing selected is refused with a hint toast, and the picker stays
        // open.
        choose(picker);
        assertEquals(main.getString(R.string.please_choose_hint), toast());
        // The click listener sits on the thumbnail's parent row, not on the image itself.
        tap((View) findAll(picker.findViewById(R.id.rvAlbum), R.id.ivImage).get(0).getParent());
        tap(picker.findViewById(R.id.tvConfirm));
        Activity filter = startNext(picker);
        ImageView image = filter.findViewById(R.id.ivFilterImage);
        List<View> entries = findAll(filter.findViewById(R.id.rvFilter), R.id.tvName);
        assertEquals(12, entries.size());
        // The filter screen loads its image asynchronously, so the test waits for a drawable
        // before reading any pixels.
        waitUntil(() -> image.getDrawable() != null);
        // The reference pixel comes from decoding the photo file directly, independent of the
        // screen.
        int original = BitmapFactory.decodeFile(photos.get(0).getPath()).getPixel(5, 5);
        tap((View) entries.get(1).getParent());
        // The second filter entry must give a gray pixel, with the red, green and blue bytes all
        // equal, once the asynchronous filter has run.
        waitUntil(() -> {
            int gray = pixel(image);
            return (gray >> 16 & 0xff) == (gray & 0xff) && (gray >> 8 & 0xff) == (gray & 0xff);
        });
        // The first entry is the original, and it restores the exact source pixel.
        tap((View) entries.get(0).getParent());
        assertEquals(original, pixel(image));
        tap(filter.findViewById(R.id.tvSave));
        // Stripping everything up to the last dot leaves the simple class name of the started
        // activity.
        assertEquals("PreviewPhotoActivity", nextStarted(filter).replaceAll(".*\\.", ""));
    }

    @Test
    public void cropCutsTheRatioBoxOutOfTheBitmap() throws Exception {
        Activity crop = tool(R.id.ivClips, 0);
        CropImageView box = crop.findViewById(R.id.cropView);
        // The second ratio entry is expected to be 1:1, so the crop box is square within half a
        // pixel.
        tap((View) findAll(crop.findViewById(R.id.rvRatio), R.id.tvName).get(1).getParent());
        RectF square = box.getCropRect();
        assertEquals(square.width(), square.height(), 0.5f);
        tap(crop.findViewById(R.id.tvSave));
        // Saving stores the result in PreviewPhotoActivity.sBitmap and finishes the crop screen,
        // so waiting for finishing means the bitmap is ready.
        waitUntil(() -> crop.isFinishing());
        // The crop box maps back to 100x100 bitmap pixels, less what the int casts truncate.
        assertEquals(100, PreviewPhotoActivity.sBitmap.getWidth(), 1);
        assertEquals(100, PreviewPhotoActivity.sBitmap.getHeight(), 1);
    }

    @Test
    public void stickersAreAddedAndTheImageAreaCaptured() throws Exception {
        Activity sticker = tool(R.id.ivSticker, 0);
        // Taps the third sticker thumbnail; exactly one sticker must then be on the sticker view.
        tap((View) findAll(sticker.findViewById(R.id.rvSticker), R.id.ivImage).get(2).getParent());
        assertEquals(1, ((com.stark.imgedit.view.StickerView) sticker.findViewById(R.id.stickerView)).stickers.size());
        tap(sticker.findViewById(R.id.tvSave));
        waitUntil(() -> sticker.isFinishing());
        View area = sticker.findViewById(R.id.rlImage);
        // The saved bitmap is a capture of the rlImage area, so its size equals that view's
        // laid-out size.
        assertEquals(area.getWidth(), PreviewPhotoActivity.sBitmap.getWidth());
        assertEquals(area.getHeight(), PreviewPhotoActivity.sBitmap.getHeight());
    }

    @Test
    public void longImagesJoinSideBySideOrTopToBottomAtTheFirstPhotosScale() throws Exception {
        // Turns the second photo into a 50x50 image one millisecond older than the first. Joined
        // at the first photo's scale, it becomes 100x100 side by side (200+100 wide, 100 high) or
        // 200x200 top to bottom (200 wide, 100+200 high).
        photo(photos.get(1), 50, 50, 0xff3366cc).setLastModified(photos.get(0).lastModified() - 1);
        // Each entry holds a tool button, then the expected width and height.
        int[][] joined = {{R.id.ivMergeHorizontal, 300, 100}, {R.id.ivMergeVertical, 200, 300}};
        for (int[] expected : joined) {
            Activity direction = tool(expected[0], 0, 1);
            SubsamplingScaleImageView view = direction.findViewById(R.id.scaleImgView);
            waitUntil(view::hasImage);
            tap(direction.findViewById(R.id.tvSave));
            assertEquals(expected[1], PreviewPhotoActivity.sBitmap.getWidth());
            assertEquals(expected[2], PreviewPhotoActivity.sBitmap.getHeight());
        }
    }

    @Test
    public void puzzleOffersTheLayoutsForItsPhotoCountAndRebuildsOnAChoice() throws Exception {
        // All three photos are chosen, so the puzzle must build three pieces and offer only
        // layouts with three areas.
        Activity split = tool(R.id.ivMergeRandom, 0, 1, 2);
        PuzzleView puzzle = split.findViewById(R.id.puzzleView);
        waitUntil(() -> puzzle.pieces.size() == 3);
        List<View> layouts = findAll(split.findViewById(R.id.rvLayout), R.id.puzzleView);
        assertEquals(5, layouts.size());
        for (View layout : layouts) {
            assertEquals(3, ((PuzzleView) layout).puzzleLayout.areas.size());
        }
        // The thumbnail PuzzleView sits two levels below the clickable row.
        View row = (View) layouts.get(3).getParent().getParent();
        tap(row);
        // The fourth row selects theme 1, and the puzzle is rebuilt with the same three pieces.
        assertEquals(1, ((NumberStraightLayout) puzzle.puzzleLayout).getTheme());
        assertEquals(3, puzzle.pieces.size());
        // The selected row's holder, scrolled away and bound again for the last layout, then tapped.
        ((PuzzleLayoutAdapter) shadowOf(row).getOnClickListener()).onBindViewHolder((PuzzleViewHolder) row.getTag(), 4);
        tap(row);
        // After the rebind, the same row gives theme 2. The click therefore follows the holder's
        // current position, not the one it was first bound to.
        assertEquals(2, ((NumberStraightLayout) puzzle.puzzleLayout).getTheme());
        tap(split.findViewById(R.id.tvSave));
        assertEquals("PreviewPhotoActivity", nextStarted(split).replaceAll(".*\\.", ""));
    }

    @Test
    public void puzzleLeavesOutAPhotoThatCannotBeRead() throws Exception {
        Activity picker = openPicker(main, R.id.ivPic, R.id.ivMergeRandom);
        choose(picker, 0, 1, 2);
        // The file is deleted after it was chosen but before the puzzle screen reads it.
        photos.get(1).delete();
        // As on a device, a file that is not there decodes to no bitmap.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        Activity split = startNext(picker);
        // The loading dialog closing marks the end of the asynchronous load.
        waitUntil(() -> !dialog().isShowing());
        // Only the two readable photos become pieces.
        assertEquals(2, ((PuzzleView) split.findViewById(R.id.puzzleView)).pieces.size());
    }

    /** The public album on storage that takes no new files, as a full or read-only card. */
    private static Path readOnlyAlbum() throws IOException {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Delete works only on an empty directory, so the assertion also proves that the album
        // held nothing yet.
        assertTrue(pictures.delete());
        // Replaces the album with a link to /proc/self, where no new files can be created, so any
        // save into it fails. The link is returned so the caller can delete it and free the path
        // again.
        return Files.createSymbolicLink(pictures.toPath(), Paths.get("/proc/self"));
    }

    /**
     * Opens the cover list, picks the fourth template, selects the first photo in the picker and
     * waits until the photo is drawn inside the template view.
     */
    private Activity cover() throws Exception {
        tap(main.findViewById(R.id.ivCover));
        tap((View) findAll(main.findViewById(R.id.rvCover), R.id.ivImage).get(3).getParent());
        Activity picker = startNext(main);
        choose(picker, 0);
        Activity cover = startNext(picker);
        PhotoModelView view = cover.findViewById(R.id.photoModelView);
        waitUntil(() -> view.getTfImgView().getDrawable() != null);
        return cover;
    }

    @Test
    public void aCoverThenAPhotoSavesTheComposedPng() throws Exception {
        Activity cover = cover();
        PhotoModelView view = cover.findViewById(R.id.photoModelView);
        // The template frame comes from the xc111 drawable, the resource behind the fourth cover.
        assertEquals(R.drawable.xc111, shadowOf(view.getModelImgView().getDrawable()).getCreatedFromResId());
        tap(cover.findViewById(R.id.tvSave));
        // Saving is asynchronous; the success toast marks the end.
        waitUntil(() -> cover.getString(R.string.save_success).equals(toast()));
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".png"));
        // The composed cover is saved as a PNG 400 pixels high, the only file in the album.
        assertEquals(400, BitmapFactory.decodeFile(saved[0].getPath()).getHeight());
    }

    @Test
    public void aCoverThatCannotBeSavedSaysSoAndCloses() throws Exception {
        Activity cover = cover();
        readOnlyAlbum();
        tap(cover.findViewById(R.id.tvSave));
        waitUntil(() -> cover.getString(R.string.save_failure).equals(toast()));
        // After a failed save, the cover screen shows the failure toast and still finishes.
        assertTrue(cover.isFinishing());
    }

    @Test
    public void previewSavesTheResultAsAJpegInThePublicAlbum() throws Exception {
        Activity filter = tool(R.id.ivFilter, 0);
        waitUntil(() -> ((ImageView) filter.findViewById(R.id.ivFilterImage)).getDrawable() != null);
        tap(filter.findViewById(R.id.tvSave));
        Activity preview = startNext(filter);
        // The album is made unwritable only after reaching the preview, so the filter step itself
        // is unaffected.
        Path album = readOnlyAlbum();
        tap(preview.findViewById(R.id.tvSave));
        waitUntil(() -> !dialog().isShowing());
        // A failed save closes its dialog but keeps the preview open, so the user can retry.
        assertFalse(preview.isFinishing());
        // With the link removed, the next save can write the album again.
        Files.delete(album);
        tap(preview.findViewById(R.id.tvSave));
        waitUntil(preview::isFinishing);
        assertEquals(preview.getString(R.string.save_success_hint), toast());
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg"));
        // The saved JPEG keeps the source photo's 200-pixel width, so the filter step does not
        // resize the image.
        assertEquals(200, BitmapFactory.decodeFile(saved[0].getPath()).getWidth());
    }
}
