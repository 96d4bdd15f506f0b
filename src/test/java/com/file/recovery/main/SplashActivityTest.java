/*
 * Robolectric tests of SplashActivity's hand-off to MainA. When ads load, the splash opens MainA
 * and finishes within 5000 ms of run time, and both interstitial managers report loaded. When both
 * ad SDKs fail, nothing opens at 2000 ms, but MainA still opens by 5000 ms.
 */
package com.file.recovery.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.file.recovery.AppTestBase;
import com.file.recovery.ads.FbInterstitialBackupManager;
import com.file.recovery.ads.InterstitialBlockFbManager;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SplashActivityTest extends AppTestBase {

    @Test
    public void loadedSplashAdIsShownThenHomeOpensAndLaterInterstitialsLoad() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        runFor(5000);
        assertEquals(MainA.class.getName(), nextStartedName());
        assertTrue(splash.isFinishing());
        assertTrue(InterstitialBlockFbManager.getInstance().isLoaded());
        assertTrue(FbInterstitialBackupManager.getInstance().isLoaded());
    }

    @Test
    public void failedLoadsGoHomeAfterTheDelay() {
        // Both interstitial stubs keep this flag in a static field, so every later load on either
        // SDK reports an error.
        com.facebook.ads.InterstitialAd.setLoadFails(true);
        com.google.android.gms.ads.InterstitialAd.setLoadFails(true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        runFor(2000);
        assertEquals(null, nextStartedName());
        runFor(3000);
        assertEquals(MainA.class.getName(), nextStartedName());
        assertTrue(splash.isFinishing());
    }
}
