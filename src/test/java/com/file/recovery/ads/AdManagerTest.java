/*
 * Drives the interstitial managers and AdManager, with Facebook loads set to succeed or fail. Each
 * test loads some managers, advances time with runFor so the loads complete, and then calls show
 * and checks which managers are still loaded. The callback results are recorded in order in a
 * shared list. Together the tests pin down the fallback order, how a Facebook failure falls back
 * to each manager's AdMob partner, duplicate-load guarding and the three-hour ad expiry.
 */
package com.file.recovery.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.file.recovery.AppTestBase;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class AdManagerTest extends AppTestBase {

    /**
     * Each show call's reported outcome, in the order the callbacks fired. Comparing the whole
     * list checks both the values and the timing.
     */
    private final List<Boolean> results = new ArrayList<>();

    private final ResultCallback record = new ResultCallback() {
        @Override
        public void onResult(boolean isSuccess) {
            results.add(isSuccess);
        }
    };

    /**
     * Switches the Facebook interstitial class so that its later loads fail or succeed.
     */
    private static void failFacebook(boolean fails) {
        com.facebook.ads.InterstitialAd.setLoadFails(fails);
    }

    @Test
    public void interstitialsAreTriedFacebookThenAdMobThenTheTertiaryPair() {
        FbInterstitialManager.getInstance().load();
        AdMobInterstitialManager.getInstance().load();
        InterstitialBlockFbManager.getInstance().load();
        InterstitialBlockGmsManager.getInstance().load();
        // 100 ms lets every started load report back before anything is shown.
        runFor(100);
        AdManager ads = AdManager.getInstance();
        // The first show takes the Facebook ad, so only the AdMob ad is still loaded after it.
        ads.showInterstitial(record);
        assertFalse(FbInterstitialManager.getInstance().isLoaded());
        assertTrue(AdMobInterstitialManager.getInstance().isLoaded());
        ads.showInterstitial(record);
        assertFalse(AdMobInterstitialManager.getInstance().isLoaded());
        // After 99 ms the list holds only the Facebook result. One more millisecond delivers the
        // AdMob one.
        runFor(99);
        assertEquals("an AdMob dismissal is reported only after 100 ms", List.of(true), results);
        runFor(1);
        // With both primary ads used, the tertiary Facebook ad goes first and then the tertiary
        // Gms ad.
        ads.showInterstitial(record);
        assertFalse(InterstitialBlockFbManager.getInstance().isLoaded());
        assertTrue(InterstitialBlockGmsManager.getInstance().isLoaded());
        ads.showInterstitial(record);
        assertFalse(InterstitialBlockGmsManager.getInstance().isLoaded());
        runFor(100);
        // Nothing is loaded any more, so this fifth show reports false, which is the last entry.
        ads.showInterstitial(record);
        assertEquals(List.of(true, true, true, true, false), results);
    }

    @Test
    public void theBackupChainReportsFalseAtOnceWithoutTheTertiaryPair() {
        InterstitialBlockFbManager.getInstance().load();
        runFor(100);
        // The backup chain stops before the tertiary pair. It reports false at once and leaves the
        // loaded tertiary Facebook ad unused.
        AdManager.getInstance().showBackupInterstitial(record);
        assertEquals(List.of(false), results);
        assertTrue(InterstitialBlockFbManager.getInstance().isLoaded());

        FbInterstitialBackupManager.getInstance().load();
        AdMobInterstitialBackupManager.getInstance().load();
        runFor(100);
        AdManager.getInstance().showBackupInterstitial(record);
        // Two shows use the backup Facebook ad and then the backup AdMob ad. After 100 ms both
        // have reported true, following the earlier false.
        AdManager.getInstance().showBackupInterstitial(record);
        runFor(100);
        assertFalse(FbInterstitialBackupManager.getInstance().isLoaded());
        assertFalse(AdMobInterstitialBackupManager.getInstance().isLoaded());
        assertEquals(List.of(false, true, true), results);
    }

    @Test
    public void aFacebookErrorFallsBackOnTheManagersAdMobPartner() {
        // With Facebook failing, each Facebook manager's failed load is expected to leave its
        // AdMob or Gms partner loaded within 100 ms.
        failFacebook(true);
        FbInterstitialManager.getInstance().load();
        FbInterstitialBackupManager.getInstance().load();
        InterstitialBlockFbManager.getInstance().load();
        runFor(100);
        assertFalse(FbInterstitialManager.getInstance().isLoaded());
        assertTrue(AdMobInterstitialManager.getInstance().isLoaded());
        assertFalse(FbInterstitialBackupManager.getInstance().isLoaded());
        assertTrue(AdMobInterstitialBackupManager.getInstance().isLoaded());
        assertFalse(InterstitialBlockFbManager.getInstance().isLoaded());
        assertTrue(InterstitialBlockGmsManager.getInstance().isLoaded());
    }

    @Test
    public void aLoadIsIgnoredWhileLoadingOrLoaded() {
        // The first load is still in flight when failure is switched on. The second call is
        // ignored, so that failure never happens.
        FbInterstitialManager.getInstance().load();
        failFacebook(true);
        FbInterstitialManager.getInstance().load();
        runFor(100);
        // The third call comes after the ad has loaded and is ignored as well. That is why AdMob
        // is never loaded as a fallback.
        FbInterstitialManager.getInstance().load();
        runFor(100);
        assertTrue(FbInterstitialManager.getInstance().isLoaded());
        assertFalse(AdMobInterstitialManager.getInstance().isLoaded());
    }

    @Test
    public void aFacebookAdOlderThanThreeHoursIsReplaced() {
        FbInterstitialManager primary = FbInterstitialManager.getInstance();
        FbInterstitialBackupManager backup = FbInterstitialBackupManager.getInstance();
        InterstitialBlockFbManager tertiary = InterstitialBlockFbManager.getInstance();
        primary.load();
        backup.load();
        tertiary.load();
        runFor(100);
        long threeHours = 3 * 60 * 60 * 1000;
        // Moving the load time back by three hours less a minute makes each ad 2 h 59 min old. A
        // reload is still ignored even though Facebook now fails.
        primary.loadedAt -= threeHours - 60000;
        backup.loadedAt -= threeHours - 60000;
        tertiary.loadTime -= threeHours - 60000;
        failFacebook(true);
        primary.load();
        backup.load();
        tertiary.load();
        assertTrue(primary.isLoaded() && backup.isLoaded() && tertiary.isLoaded());

        // Two more minutes make it 3 h 1 min old. Each load then discards the stale ad at once,
        // and after 100 ms the failed Facebook reloads fall back to their AdMob or Gms partners.
        primary.loadedAt -= 120000;
        backup.loadedAt -= 120000;
        tertiary.loadTime -= 120000;
        primary.load();
        backup.load();
        tertiary.load();
        assertFalse(primary.isLoaded() || backup.isLoaded() || tertiary.isLoaded());
        runFor(100);
        assertTrue(AdMobInterstitialManager.getInstance().isLoaded());
        assertTrue(AdMobInterstitialBackupManager.getInstance().isLoaded());
        assertTrue(InterstitialBlockGmsManager.getInstance().isLoaded());
    }
}
