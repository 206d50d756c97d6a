/*
 * Drives the home screen's album list and privacy album through the real dialogs. The first test
 * adds a named album, rejects a duplicate name and deletes the album in edit mode, checking the
 * folder under StoragePathHelper's root at each step. The second test walks the password dialog's
 * checks in order, then logs in, resets a forgotten password with the security answer and logs in
 * with the new one. Values typed with type() stay in the dialog fields across failed confirms, so
 * each step changes only the field it tests.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static support.TestKit.dialog;
import static support.TestKit.findAll;
import static support.TestKit.grantStorage;
import static support.TestKit.launch;
import static support.TestKit.nextStarted;
import static support.TestKit.tap;
import static support.TestKit.toast;
import static support.TestKit.type;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

import csxm.smxc.xcgjold.R;
import utils.StoragePathHelper;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * The album name views in list order; position 0 is the add tile, so user albums start at 1.
     */
    private static List<View> albumNames(Activity main) {
        return findAll(main.findViewById(R.id.rvAlbum), R.id.tvAlbumName);
    }

    @Test
    public void addingAnAlbumChecksItsNameThenEditModeDeletesIt() throws Exception {
        Activity main = launch();
        // The first flCover belongs to the add tile, whose clickable row is its parent.
        View addTile = (View) findAll(main.findViewById(R.id.rvAlbum), R.id.flCover).get(0).getParent();
        tap(addTile);
        // Confirming with no name is refused with a hint toast.
        tap(dialog().findViewById(R.id.tvConfirm));
        assertEquals(main.getString(R.string.input_album_name_hint), toast());
        type(R.id.etName, "旅行");
        tap(dialog().findViewById(R.id.tvConfirm));
        assertEquals(main.getString(R.string.album_add_success_hint), toast());
        // A new album becomes a directory under appOpenAlbum, named exactly as typed.
        File album = new File(StoragePathHelper.getRootPath(), "appOpenAlbum/旅行");
        assertTrue(album.isDirectory());
        assertEquals("旅行", ((TextView) albumNames(main).get(1)).getText().toString());

        tap(addTile);
        type(R.id.etName, "旅行");
        tap(dialog().findViewById(R.id.tvConfirm));
        assertEquals(main.getString(R.string.exist_name_please_change_hint), toast());
        // A duplicate name is refused and the dialog stays open, so the test has to dismiss it.
        assertTrue(dialog().isShowing());
        dialog().dismiss();

        // Edit mode swaps the bottom bar for the delete bar; selection marks the row's ivSelect
        // view.
        tap(main.findViewById(R.id.tvEdit));
        assertEquals(View.VISIBLE, main.findViewById(R.id.flDelete).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.llBottom).getVisibility());
        tap((View) albumNames(main).get(1).getParent().getParent());
        assertTrue(findAll(main.findViewById(R.id.rvAlbum), R.id.ivSelect).get(1).isSelected());
        tap(main.findViewById(R.id.ivDelete));
        tap(dialog().findViewById(R.id.tvConfirm));
        assertFalse(album.exists());
        // After deletion, only the add tile is left and the bottom bar comes back.
        assertEquals(1, albumNames(main).size());
        assertEquals(View.VISIBLE, main.findViewById(R.id.llBottom).getVisibility());
    }

    @Test
    public void privacyAlbumNeedsAPasswordThatCanBeReset() throws Exception {
        grantStorage();
        Activity main = launch();
        tap(main.findViewById(R.id.tvPrivacy));
        // The checks fire in this order: empty password, mismatched repeat, missing answer, then a
        // password shorter than six characters.
        tap(dialog().findViewById(R.id.tvConfirm));
        assertEquals(main.getString(R.string.input_password_title), toast());
        type(R.id.etPassword, "123456");
        type(R.id.etSetPasswordAgain, "123457");
        tap(dialog().findViewById(R.id.tvConfirm));
        assertEquals(main.getString(R.string.password_error_tips), toast());
        type(R.id.etSetPasswordAgain, "123456");
        tap(dialog().findViewById(R.id.tvConfirm));
        assertEquals(main.getString(R.string.et_answer_tips1), toast());
        type(R.id.etPassword, "123");
        type(R.id.etSetPasswordAgain, "123");
        // The answer typed here is still in place when the six-digit password is entered below, so
        // that confirm succeeds.
        type(R.id.etAnswer, "上海");
        tap(dialog().findViewById(R.id.tvConfirm));
        assertEquals(main.getString(R.string.pwd_length_max_6), toast());
        type(R.id.etPassword, "123456");
        type(R.id.etSetPasswordAgain, "123456");
        tap(dialog().findViewById(R.id.tvConfirm));
        assertEquals(main.getString(R.string.set_password_success), toast());
        assertEquals("PrivacyAlbumActivity", nextStarted(main).replaceAll(".*\\.", ""));

        // A password now exists, so the same entry asks for it instead of setting a new one.
        tap(main.findViewById(R.id.tvPrivacy));
        type(R.id.etPassword, "000000");
        tap(dialog().findViewById(R.id.tvConfirm));
        assertEquals(main.getString(R.string.pwd_error), toast());
        // The forgot-password view asks for the answer stored at setup ("上海") and only then
        // accepts a new password.
        tap(dialog().findViewById(R.id.tvForgetPwd));
        assertEquals(main.getString(R.string.home_hint), ((TextView) dialog().findViewById(R.id.etForgetPasswordAnswer)).getHint().toString());
        type(R.id.etForgetPasswordAnswer, "北京");
        tap(dialog().findViewById(R.id.tvConfirm));
        assertEquals(main.getString(R.string.forget_password_answer_error), toast());
        type(R.id.etForgetPasswordAnswer, "上海");
        type(R.id.etSetNewPassword, "654321");
        type(R.id.etSetNewPasswordAgain, "654321");
        tap(dialog().findViewById(R.id.tvConfirm));
        assertEquals(main.getString(R.string.set_new_pwd_success), toast());
        type(R.id.etPassword, "654321");
        tap(dialog().findViewById(R.id.tvConfirm));
        assertEquals("PrivacyAlbumActivity", nextStarted(main).replaceAll(".*\\.", ""));
    }
}
