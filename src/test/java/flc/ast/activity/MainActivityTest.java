/*
 * Drives the main screen's bottom tabs and the about screen. Tab pages are told apart by views
 * only they contain, such as tvPrivacy on the home page and ivFilter on the picture page, and the
 * tapped tab icon must be the selected one.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static support.TestKit.findAll;
import static support.TestKit.launch;
import static support.TestKit.startNext;
import static support.TestKit.tap;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import csxm.smxc.xcgjold.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void theTabsSwitchPagesAndMarkTheCurrentOne() throws Exception {
        Activity main = launch();
        assertNotNull(main.findViewById(R.id.tvPrivacy));
        assertTrue(main.findViewById(R.id.ivHome).isSelected());

        tap(main.findViewById(R.id.ivPic));
        // The home page's views leave the hierarchy once the picture tab is shown.
        assertNull(main.findViewById(R.id.tvPrivacy));
        assertNotNull(main.findViewById(R.id.ivFilter));
        assertTrue(main.findViewById(R.id.ivPic).isSelected());

        tap(main.findViewById(R.id.ivCover));
        // The cover list shows three rows, each a nested list, with nine images in all.
        assertEquals(3, findAll(main.findViewById(R.id.rvCover), R.id.rvList).size());
        assertEquals(9, findAll(main.findViewById(R.id.rvCover), R.id.ivImage).size());

        tap(main.findViewById(R.id.ivHome));
        assertNotNull(main.findViewById(R.id.tvPrivacy));
    }

    @Test
    public void theAboutTabShowsEachEntryInADialog() throws Exception {
        Activity main = launch();
        tap(main.findViewById(R.id.ivMine));
        Activity about = startNext(main);
        // The about page is the first child of the content frame; its child 0 is not tapped, and
        // children 1 to 3 are the entries.
        ViewGroup page = (ViewGroup) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
        String[] expected = {
                about.getString(R.string.about_text_1), about.getString(R.string.about_text_2), about.getString(R.string.about_text_3)};
        for (int i = 0; i < 3; i++) {
            tap(page.getChildAt(i + 1));
            // Each entry opens an AlertDialog whose message must be the matching about text; it is
            // dismissed before the next entry is tapped.
            AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(expected[i], ((TextView) shown.findViewById(android.R.id.message)).getText().toString());
            shown.dismiss();
        }
    }
}
