/*
 * Checks the home screen, MainA: its choices, the storage permission flow, the toolbar, the
 * promoted app and the menu. Each test builds MainA with or without the two storage permissions
 * granted. It then clicks views found by their visible text, or menu items, and reads the intents
 * that were started. Some tests first register fake Play Store or other-app activities, so that
 * intents for those targets can resolve.
 */
package com.file.recovery.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.app.ActionBar;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.support.v7.widget.Toolbar;

import com.file.recovery.AppTestBase;
import com.file.recovery.ads.FileScanner;
import com.file.recovery.ads.InterstitialBlockFbManager;
import com.file.recovery.ads.InterstitialBlockGmsManager;
import com.mixedupapp.recoverfiles.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class MainATest extends AppTestBase {

    /**
     * The two storage permissions that MainA is expected to request together.
     */
    private static final String[] STORAGE = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * The permissions must be granted before the activity is built, so MainA sees them when it is
     * created.
     */
    private static MainA home(boolean granted) {
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        }
        return Robolectric.buildActivity(MainA.class).setup().get();
    }

    /**
     * A depth-first search in child order. It returns the first TextView whose whole text equals
     * the given text, or null if there is none.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The text must be present in the window. After the click the main looper is idled, so posted
     * work such as a started activity has happened before the caller checks.
     */
    private static void click(MainA main, String text) {
        withText(main.getWindow().getDecorView(), text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Registers an activity that handles VIEW intents with the market scheme and the default
     * category. Intents for the store can then resolve to it.
     */
    private static void installStore() {
        ComponentName store = new ComponentName("com.android.vending", "com.android.vending.Store");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(store);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("market");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(store, filter);
    }

    @Test
    public void eachChoiceReachesItsScreen() {
        MainA main = home(true);
        // With Facebook failing, the tertiary Facebook load falls back and leaves the tertiary Gms
        // interstitial loaded, ready for the first click.
        com.facebook.ads.InterstitialAd.setLoadFails(true);
        InterstitialBlockFbManager.getInstance().load();
        shadowOf(Looper.getMainLooper()).idle();
        click(main, "Photos");
        // The Photos click shows and uses the Gms ad. No scan starts until its dismissal is
        // reported 100 ms later.
        assertFalse(InterstitialBlockGmsManager.getInstance().isLoaded());
        assertNull(nextStarted());
        runFor(100);
        assertEquals(ScanningA.class.getName(), nextStartedName());
        assertEquals(0, FileScanner.getInstance().getFileType());

        // No interstitial is loaded any more, so the Videos choice starts the scan at once, with
        // file type 1.
        click(main, "Videos");
        assertEquals(ScanningA.class.getName(), nextStartedName());
        assertEquals(1, FileScanner.getInstance().getFileType());

        click(main, "Restored Photos");
        assertEquals(RestoredPA.class.getName(), nextStartedName());
        click(main, "Restored Videos");
        assertEquals(RestoredVA.class.getName(), nextStartedName());
    }

    @Test
    public void aChoiceBeforeTheGrantScansOnceGranted() {
        MainA main = home(false);
        // Without the grant, MainA requests both storage permissions as soon as it is created.
        assertEquals(2, shadowOf(main).getLastRequestedPermission().requestedPermissions.length);
        click(main, "Photos");
        // Clicking Photos before the grant only asks again. Every intent started so far must be a
        // permission request, and the loop drains them.
        for (Intent request; (request = nextStarted()) != null; ) {
            assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", request.getAction());
        }
        // Once both permissions are granted, the earlier Photos choice goes on to the scan screen
        // without another click.
        main.onRequestPermissionsResult(0, STORAGE, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(ScanningA.class.getName(), nextStartedName());
    }

    @Test
    public void aRefusalSaysWhyItIsNeeded() {
        MainA main = home(false);
        main.onRequestPermissionsResult(0, STORAGE, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // Denying the request shows the storage_permission string as a toast.
        assertEquals(main.getString(R.string.storage_permission), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theTitleIsTheAppsNameWithoutBackAndThePromotedAppOpensInTheStore() {
        installStore();
        MainA main = home(true);
        assertEquals("File Recovery", ((Toolbar) main.findViewById(R.id.toolbar)).getTitle().toString());
        // The home-as-up bit is clear, so the home screen shows no back arrow.
        assertEquals(0, main.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
        assertEquals("Free Up Space", ((TextView) main.findViewById(R.id.tv_main_app_ad)).getText().toString());

        // Tapping the promoted-app row opens the market details page for that package, addressed
        // to the Play Store package.
        main.findViewById(R.id.lv_app_ad).performClick();
        Intent store = nextStarted();
        assertEquals("market://details?id=com.acme.liveweatherapp", store.getDataString());
        assertEquals("com.android.vending", store.getPackage());
    }

    @Test
    public void theMenuRatesShowsThePolicyAndLaunchesTheOtherApp() {
        installStore();
        ComponentName game = new ComponentName("com.bubbleshooter.bubblesjoy", "com.bubbleshooter.bubblesjoy.Main");
        // The other app gets a main and launcher filter, so its package has a launchable activity
        // for the touch-phone menu item to start.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(game);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(game, launcher);
        MainA main = home(true);
        assertNotNull(((Toolbar) main.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menu_rate_us));

        shadowOf(main).clickMenuItem(R.id.menu_rate_us);
        // Rate us opens the market details page for this app's own package.
        assertEquals("market://details?id=com.mixedupapp.recoverfiles", nextStarted().getDataString());
        shadowOf(main).clickMenuItem(R.id.menu_privacy_police);
        Intent policy = nextStarted();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals("https://privacy-policy.example/", policy.getDataString());
        shadowOf(main).clickMenuItem(R.id.menu_touch_phone);
        assertEquals(game, nextStarted().getComponent());
    }
}
