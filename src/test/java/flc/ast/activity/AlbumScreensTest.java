/*
 * Screen-level tests for the album, privacy album and photo clear flows. Before each test a media
 * store and storage access are set up and two 60x40 camera photos are created. The helpers run the
 * same steps on each screen: addBothPhotos goes through the picker and feeds its result back, and
 * deleteFirst walks edit mode, the empty-delete hint, choosing the first item and confirming.
 * Assertions then check both the list on screen and the files on disk.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static support.TestKit.*;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

import csxm.smxc.xcgjold.R;
import stark.common.basic.utils.SPUtil;
import utils.StoragePathHelper;

@RunWith(RobolectricTestRunner.class)
public class AlbumScreensTest {
    private List<File> photos;
    private Activity main;

    @Before
    public void device() throws Exception {
        registerMediaStore();
        grantStorage();
        photos = cameraPhotos(2, 60, 40);
    }

    private static List<View> items(Activity screen, int listId) {
        // Items are found by their image views; callers tap the parent to hit the whole tile.
        return findAll(screen.findViewById(listId), R.id.ivImage);
    }

    /** Adds the two camera photos through the picker and returns to the screen with its result. */
    private static void addBothPhotos(Activity screen, int listId) throws Exception {
        tap(screen.findViewById(R.id.ivAdd));
        Activity picker = startNext(screen);
        choose(picker, 0, 1);
        // Robolectric does not deliver a finished activity's result on its own, so the picker's
        // intent and result code are passed to the screen explicitly.
        shadowOf(screen).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), null);
        // Loading runs off the test thread, so the test waits until both tiles appear.
        waitUntil(() -> items(screen, listId).size() == 2);
    }

    /** Edit mode: deleting with nothing chosen only hints; choosing the first item deletes it. */
    private static void deleteFirst(Activity screen, int listId) {
        tap(screen.findViewById(R.id.ivEdit));
        // tvChoose in the dialog opened by the edit button turns on choose mode, which shows the
        // delete bar.
        tap(dialog().findViewById(R.id.tvChoose));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.flBottom).getVisibility());
        tap(screen.findViewById(R.id.flBottom));
        // Deleting with nothing chosen only shows the hint toast.
        assertEquals(screen.getString(R.string.clear_photo_hint), toast());
        tap((View) items(screen, listId).get(0).getParent());
        tap(screen.findViewById(R.id.flBottom));
        // Nothing is removed until the confirm dialog is accepted; only then does the list shrink
        // to one.
        tap(dialog().findViewById(R.id.tvConfirm));
        waitUntil(() -> items(screen, listId).size() == 1);
        assertEquals(screen.getString(R.string.delete_success_text), toast());
    }

    @Test
    public void anAlbumTakesPhotosFromThePickerShowsOneAndDeletesTheChosen() throws Exception {
        // The album folder sits under appOpenAlbum in the app's external files folder; it is
        // created before launch so the main list shows it.
        File album = new File(StoragePathHelper.getRootPath(), "appOpenAlbum/家人");
        album.mkdirs();
        main = launch();
        // Position 1, because position 0 holds the add tile; the name view's grandparent is the
        // tappable tile.
        tap((View) findAll(main.findViewById(R.id.rvAlbum), R.id.tvAlbumName).get(1).getParent().getParent());
        Activity open = startNext(main);
        assertEquals("家人", ((TextView) open.findViewById(R.id.tvTitle)).getText().toString());
        addBothPhotos(open, R.id.rvList);
        // Picked photos are copied into the album folder as p0.jpg and p1.jpg.
        assertTrue(new File(album, "p0.jpg").isFile() && new File(album, "p1.jpg").isFile());

        tap((View) items(open, R.id.rvList).get(1).getParent());
        Activity viewer = startNext(open);
        // The viewer's page has no id, so the first ImageView in its window is taken.
        ImageView page = (ImageView) findAll(viewer.getWindow().getDecorView(), View.NO_ID).stream()
                .filter(ImageView.class::isInstance).findFirst().get();
        waitUntil(() -> page.getDrawable() != null);

        deleteFirst(open, R.id.rvList);
        assertFalse(new File(album, "p0.jpg").exists());
        open.finish();
        // Cycling the main screen through pause and resume refreshes its album list, whose count
        // for this album should drop to 1.
        mainScreen.pause().resume();
        TextView count = (TextView) findAll(main.findViewById(R.id.rvAlbum), R.id.tvCount).get(1);
        waitUntil(() -> count.getText().toString().equals("1"));
    }

    @Test
    public void thePrivacyAlbumKeepsCopiesOfPickedPhotosAndDeletesTheChosen() throws Exception {
        // The stored password lets the privacy entry open once the same six digits are typed.
        SPUtil.putString(RuntimeEnvironment.getApplication(), "password", "123456");
        main = launch();
        tap(main.findViewById(R.id.tvPrivacy));
        type(R.id.etPassword, "123456");
        tap(dialog().findViewById(R.id.tvConfirm));
        Activity privacy = startNext(main);
        // The empty privacy album shows its no-data view before any photo is added.
        assertEquals(View.VISIBLE, privacy.findViewById(R.id.tvNoData).getVisibility());
        addBothPhotos(privacy, R.id.rvAlbum);
        File kept = new File(StoragePathHelper.getRootPath(), "appPrivacyAlbum");
        // Each picked photo is kept as a copy in appPrivacyAlbum, so the folder holds two entries
        // and then one after the delete.
        assertEquals(2, kept.list().length);
        deleteFirst(privacy, R.id.rvAlbum);
        assertEquals(1, kept.list().length);
    }

    @Test
    public void photoClearDeletesTheChosenPhotoFromTheDevice() throws Exception {
        main = launch();
        tap(main.findViewById(R.id.tvClear));
        Activity clear = startNext(main);
        waitUntil(() -> items(clear, R.id.rvList).size() == 2);
        deleteFirst(clear, R.id.rvList);
        // Photo clear removes the chosen file from the device itself and leaves the other photo in
        // place.
        assertFalse(photos.get(0).exists());
        assertTrue(photos.get(1).exists());
    }
}
