/*
 * Checks when the app reopens the help screen as it returns to the foreground, and how that help
 * screen leaves through the backup interstitials. Each test drives activity lifecycles by hand, so
 * that the count of started activities drops to zero and rises again.
 */
package com.file.recovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.file.recovery.ads.AdMobInterstitialBackupManager;
import com.file.recovery.ads.FbInterstitialBackupManager;
import com.file.recovery.main.HelpA;
import com.file.recovery.main.MainA;
import com.file.recovery.main.SplashActivity;
import com.mixedupapp.recoverfiles.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class HelpScreenTest extends AppTestBase {

    /** Excluded from the help screen by its name. */
    public static class IntroActivity extends Activity {
    }

    @Before
    public void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    private static HelpA comeBack(ActivityController<? extends Activity> screen) {
        // Stopping brings the count of started activities to zero; restarting then counts as
        // coming back, and runFor lets the posted help task run.
        screen.pause().stop();
        screen.restart().resume();
        runFor(100);
        Intent help = nextStarted();
        assertEquals(HelpA.class.getName(), help.getComponent().getClassName());
        assertTrue(help.getBooleanExtra("back", false));
        // Builds the help screen from the very intent the app sent, extras included.
        return Robolectric.buildActivity(HelpA.class, help).setup().get();
    }

    @Test
    public void comingBackOpensHelpWhoseBackGoesThroughAnInterstitialToTheScreenLeft() {
        ActivityController<MainA> main = Robolectric.buildActivity(MainA.class).setup();
        // Loaded after MainA, so the help screen's back press finds an interstitial ready.
        FbInterstitialBackupManager.getInstance().load();
        runFor(100);
        HelpA help = comeBack(main);
        help.onBackPressed();
        // The back press used up the ad, closed help and left MainA running.
        assertFalse(FbInterstitialBackupManager.getInstance().isLoaded());
        assertTrue(help.isFinishing());
        assertFalse(main.get().isFinishing());
    }

    @Test
    public void helpsStartGoesThroughTheBackupAdMobInterstitialWhenFacebookFailed() {
        // With Facebook failing, the backup manager is expected to have AdMob's ad loaded instead.
        com.facebook.ads.InterstitialAd.setLoadFails(true);
        ActivityController<MainA> main = Robolectric.buildActivity(MainA.class).setup();
        FbInterstitialBackupManager.getInstance().load();
        runFor(100);
        assertTrue(AdMobInterstitialBackupManager.getInstance().isLoaded());
        HelpA help = comeBack(main);
        help.findViewById(R.id.cv_start).performClick();
        assertFalse(AdMobInterstitialBackupManager.getInstance().isLoaded());
        // Finishing is checked only after the looper has run again.
        runFor(100);
        assertTrue(help.isFinishing());
    }

    @Test
    public void noHelpOnTheFirstStartNorForAnExcludedScreen() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // 100 ms is far short of the splash's 3000 ms delay, so the splash itself starts nothing.
        runFor(100);
        assertNull(nextStarted());
        splash.pause().stop();
        // The count rises from zero again, but IntroActivity's name keeps help from opening.
        Robolectric.buildActivity(IntroActivity.class).setup();
        runFor(100);
        assertNull(nextStarted());
    }

    @Test
    public void leavingHelpWithoutTheFlagOrLeavingHomeForgetsTheAdTime() {
        // Built without the back extra.
        ActivityController<HelpA> help = Robolectric.buildActivity(HelpA.class).setup();
        help.get().onBackPressed();
        assertTrue(help.get().isFinishing());
        help.pause().stop();
        ActivityController<MainA> main = Robolectric.buildActivity(MainA.class).setup();
        runFor(100);
        assertNull(nextStarted());

        // Destroying home and then opening a new one must not bring help either.
        main.pause().stop().destroy();
        Robolectric.buildActivity(MainA.class).setup();
        runFor(100);
        assertNull(nextStarted());
    }
}
