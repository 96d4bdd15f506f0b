/*
 * Resets static state by reflection before each test and turns ad load failures off after it. It
 * also adds helpers for advancing the main looper and for reading which activities were started.
 */
package com.file.recovery;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import com.file.recovery.ads.AdManager;
import com.file.recovery.ads.AdMobInterstitialBackupManager;
import com.file.recovery.ads.AdMobInterstitialManager;
import com.file.recovery.ads.DuplicateFbManager;
import com.file.recovery.ads.FbInterstitialBackupManager;
import com.file.recovery.ads.FbInterstitialManager;
import com.file.recovery.ads.FileScanner;
import com.file.recovery.ads.FileScanner2;
import com.file.recovery.ads.GmsManager;
import com.file.recovery.ads.InterstitialBlockFbManager;
import com.file.recovery.ads.InterstitialBlockGmsManager;
import com.file.recovery.ads.PrefsStore;
import com.file.recovery.ads.PromoAppPicker;
import com.file.recovery.ads.PromoAppSelector;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;

/**
 * Robolectric keeps static state between tests: each test starts with the app's singletons new,
 * FileProvider's paths read again for its own storage, and with the ad stand-ins loading.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @Before
    public void resetSingletons() throws Exception {
        // Each class must declare a static field named exactly instance; otherwise
        // getDeclaredField throws NoSuchFieldException and every test fails in setup.
        for (Class<?> type : new Class<?>[]{AdManager.class, AdMobInterstitialBackupManager.class,
                AdMobInterstitialManager.class, DuplicateFbManager.class, FbInterstitialBackupManager.class,
                FbInterstitialManager.class, GmsManager.class, InterstitialBlockFbManager.class,
                InterstitialBlockGmsManager.class, PromoAppPicker.class, PromoAppSelector.class}) {
            set(type, null, "instance", null);
        }
        set(PrefsStore.class, PrefsStore.getInstance(), "prefs", null);
        set(FileProvider.class, null, "sCache", new HashMap<>());
        set(Class.forName(FileScanner.class.getName() + "$InstanceHolder"), null, "INSTANCE", newInstance(FileScanner.class));
        set(Class.forName(FileScanner2.class.getName() + "$InstanceHolder"), null, "instance", newInstance(FileScanner2.class));
    }

    @After
    public void loadAdsAgain() {
        // These load-failure switches are static, so a test that sets one to true would otherwise
        // make ads fail in the tests after it.
        com.facebook.ads.InterstitialAd.setLoadFails(false);
        com.google.android.gms.ads.InterstitialAd.setLoadFails(false);
        ad.mediation.sdk.AdSdk.setLoadFails(false);
    }

    private static void set(Class<?> type, Object target, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        // Needed for private fields; target is null for static fields.
        field.setAccessible(true);
        field.set(target, value);
    }

    private static Object newInstance(Class<?> type) throws Exception {
        Constructor<?> constructor = type.getDeclaredConstructor();
        // getDeclaredConstructor also finds a private constructor, which setAccessible then allows
        // calling.
        constructor.setAccessible(true);
        return constructor.newInstance();
    }

    /** Runs the main looper on for the given time, in steps, so that posted work runs. */
    protected static void runFor(long millis) {
        // idleFor moves the looper's clock forward and runs every task due by then, so runFor(100)
        // runs posted work but not tasks delayed longer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The next activity that the app started, or null. */
    protected static Intent nextStarted() {
        // Robolectric removes the intent from its queue, so each call returns a different one.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static String nextStartedName() {
        Intent intent = nextStarted();
        // Null both when nothing was started and when the intent names no component.
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }
}
