/*
 * Checks the result screen, ResultA, which is opened with an info message and a rate flag. The
 * tests cover its text, its banner card, the rating dialog and the link to the restored lists. The
 * dialog's answers are counted in the restore_times preference, and the tests show that count
 * changing whether the dialog appears again. A further case uses failing banner loads and no
 * rating request.
 */
package com.file.recovery.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.app.ActionBar;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.support.v7.widget.Toolbar;

import com.file.recovery.AppTestBase;
import com.file.recovery.ads.FileScanner;
import com.file.recovery.ads.PrefsStore;
import com.mixedupapp.recoverfiles.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ResultATest extends AppTestBase {

    /**
     * Both extras are set. Idling after setup runs posted work, such as the banner load and the
     * rating dialog, before the caller checks.
     */
    private ResultA open(String info, boolean rate) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultA.class)
                .putExtra("info", info).putExtra("rate", rate);
        ResultA result = Robolectric.buildActivity(ResultA.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return result;
    }

    /**
     * Reads the text of the TextView with the given id as a string.
     */
    private static String text(ResultA activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void afterARestoreItSaysWhereShowsTheBannerAndAsksForARating() {
        ResultA result = open("Restored to\n/FileRecovery/Photos/", true);
        assertEquals("Restored to\n/FileRecovery/Photos/", text(result, R.id.tv_result));
        assertEquals("Restored Photos", text(result, R.id.tv_restored));
        // The banner card is shown with exactly one child added to its container.
        assertTrue(result.findViewById(R.id.cv_ad_container).isShown());
        assertEquals(1, ((ViewGroup) result.findViewById(R.id.fl_ad_container)).getChildCount());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // While the rating dialog is up, the result content stays hidden.
        assertFalse(result.findViewById(R.id.lv_result).isShown());

        // For a photos message, the restored link opens the restored photos list.
        result.findViewById(R.id.tv_restored).performClick();
        assertEquals(RestoredPA.class.getName(), nextStartedName());
        assertEquals("Photo Recovery", ((Toolbar) result.findViewById(R.id.toolbar)).getTitle().toString());
        assertTrue((result.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        // Clicking the home item, the toolbar's back arrow, finishes the screen.
        shadowOf(result).clickMenuItem(android.R.id.home);
        assertTrue(result.isFinishing());
    }

    @Test
    public void noCountsOneAnswerAndShowsTheContent() {
        ResultA result = open("Restored to\n/FileRecovery/Photos/", true);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // No closes the dialog, adds one to restore_times and reveals the content.
        dialog.findViewById(R.id.tv_no).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(1, PrefsStore.getInstance().getDefaultInt("restore_times", 0));
        assertTrue(result.findViewById(R.id.lv_result).isShown());

        // A second result screen asks again, and No brings the count to 2.
        open("Restored to\n/FileRecovery/Photos/", true);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_no).performClick();
        assertEquals(2, PrefsStore.getInstance().getDefaultInt("restore_times", 0));
    }

    @Test
    public void sureOpensTheStoreAndAsksNoMore() {
        open("Restored to\n/FileRecovery/Photos/", true);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Sure tries to open the store. No store is installed here, so a toast is shown instead.
        dialog.findViewById(R.id.tv_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals("Google Play not found", ShadowToast.getTextOfLatestToast());
        // Sure sets restore_times to 2 after a single answer.
        assertEquals(2, PrefsStore.getInstance().getDefaultInt("restore_times", 0));

        ResultA again = open("Restored to\n/FileRecovery/Photos/", true);
        // The latest dialog is still the one already dismissed. It is not showing, so this screen
        // raised no new dialog and its content is visible.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(again.findViewById(R.id.lv_result).isShown());
    }

    @Test
    public void anEmptyResultAsksNothingAndAFailedBannerHidesItsCard() {
        // The mediation SDK's banner loads are set to fail, and the file type is set to 1 for
        // videos.
        ad.mediation.sdk.AdSdk.setLoadFails(true);
        FileScanner.getInstance().setFileType(1);
        ResultA result = open("No Recovery Videos Found", false);
        // With the rate flag false, no dialog is ever created.
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(result.findViewById(R.id.lv_result).isShown());
        assertEquals("No Recovery Videos Found", text(result, R.id.tv_result));
        assertEquals("Restored Videos", text(result, R.id.tv_restored));
        // The failed banner load sets the card to GONE, not merely invisible.
        assertEquals(View.GONE, result.findViewById(R.id.cv_ad_container).getVisibility());

        // With the video type and a videos message, the link opens the restored videos list.
        result.findViewById(R.id.tv_restored).performClick();
        assertEquals(RestoredVA.class.getName(), nextStartedName());
    }
}
