/*
 * Handles the first network tried by AdManager.showInterstitial. load replaces an ad that has been
 * loaded for more than three hours, then requests one unless an ad is ready or pending.
 * FbInterstitialListener records the result and load time, and both a thrown loadAd and a reported
 * error fall back to loading the primary AdMob manager. show plays a ready ad once and keeps the
 * callback for the dismissal.
 */
package com.file.recovery.ads;

import com.facebook.ads.InterstitialAd;
import com.file.recovery.RApplication;

/**
 * Singleton wrapping one Facebook interstitial at a time. The loading and loaded flags keep two
 * loads from overlapping.
 */
public class FbInterstitialManager {

    private static FbInterstitialManager instance;

    private InterstitialAd interstitialAd;
    boolean loading = false;
    boolean loaded = false;
    /**
     * Milliseconds since the epoch at the last successful load, written by the listener; zero
     * before any load.
     */
    long loadedAt = 0;

    /**
     * Overwritten by each successful show, so only the latest caller is told of the dismissal.
     */
    DismissCallback callback;

    public interface DismissCallback {
        void onDismissed();
    }

    private FbInterstitialManager() {
        // The placement id is picked once, when the singleton is created; later replacements reuse
        // it.
        interstitialAd = new InterstitialAd(RApplication.getInstance(), Utils.randomAdPlacementId());
        initListener();
    }

    public static FbInterstitialManager getInstance() {
        if(instance == null) {
            instance = new FbInterstitialManager();
        }
        return instance;
    }

    private void destroyIfExpired() {
        if(!loaded){
            return;
        }

        // 1000*60*60*3 is 10,800,000 ms. Loaded at t=0 and checked at 10,800,001 ms, the ad is
        // replaced; at 10,800,000 ms it stays, since the test is strict.
        long duration = System.currentTimeMillis() - loadedAt;
        if(duration > 1000 * 60 * 60 * 3) {
            // 3 hours
            if(interstitialAd != null) {
                interstitialAd.destroy();
                // A destroyed ad can't load again: a new one with the same placement takes its place.
                interstitialAd = new InterstitialAd(RApplication.getInstance(), interstitialAd.getPlacementId());
                // The replacement has no listener until this call; without it, load results would
                // never reach the flags.
                initListener();
            }
            loaded = false;
        }
    }

    private void initListener() {
        interstitialAd.setAdListener(new FbInterstitialListener(this));
    }

    public void show(DismissCallback callback) {

        if(!loaded) {
            return;
        }
        this.callback = callback;

        // Cleared before display, so a second show or an isLoaded check while the ad is up finds
        // nothing.
        loaded = false;
        interstitialAd.show();
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void load() {

        // Runs before the loaded check so an expired ad is discarded rather than making load
        // return early.
        destroyIfExpired();

        if(loaded) {
            return;
        }

        if(loading) {
            return;
        }

        loading = true;

        try {
            interstitialAd.loadAd();
        } catch (Exception e) {
            loading = false;
            loaded = false;

            // fb failed, try admob
            AdMobInterstitialManager.getInstance().load();
        }
    }
}
