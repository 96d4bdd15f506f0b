/*
 * Lazily created singleton around one com.facebook.ads interstitial that is loaded ahead of time
 * and shown once. load first discards a stale ad, then requests a new one unless one is ready or
 * pending, and falls back to InterstitialBlockGmsManager if the request throws; show displays a
 * ready ad and keeps the callback for its dismissal. FbTertiaryListener receives the ad's events.
 */
package com.file.recovery.ads;

import com.facebook.ads.InterstitialAd;
import com.file.recovery.RApplication;

public class InterstitialBlockFbManager {
    static private InterstitialBlockFbManager instance;
    BlockFbCallback listener;
    boolean loading = false;
    boolean loaded = false;
    /**
     * Compared against the current time by expireIfStale; starts at 0.
     */
    long loadTime = 0;
    private InterstitialAd ad;

    private InterstitialBlockFbManager() {
        this.ad = new InterstitialAd(RApplication.getInstance(), Utils.randomAdPlacementId());
        initListener();
    }

    static public InterstitialBlockFbManager getInstance() {
        if (instance == null) {
            instance = new InterstitialBlockFbManager();
        }
        return instance;
    }

    /** Destroys and replaces a loaded ad that is older than three hours. */
    private void expireIfStale() {
        if (!loaded) return;
        long now = System.currentTimeMillis();
        // 3 × 60 × 60 × 1000 = 10,800,000 ms; e.g. with loadTime 0, a call at 10,800,001 replaces
        // the ad.
        long threeHours = 3 * 60 * 60 * 1000;
        if ((now - loadTime) > threeHours) {
            if (ad != null) {
                ad.destroy();
                // A destroyed ad can't load again: a new one with the same placement takes its place.
                ad = new InterstitialAd(RApplication.getInstance(), ad.getPlacementId());
                // The new object needs its listener attached again, so initListener must follow
                // the replacement.
                initListener();
            }
            loaded = false;
        }
    }

    private void initListener() {
        ad.setAdListener(new FbTertiaryListener(this));
    }

    public void show(BlockFbCallback callback) {
        if (loaded) {
            this.listener = callback;
            // loaded is cleared before show, so a second call before the next load does nothing.
            loaded = false;
            ad.show();
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void load() {
        expireIfStale();
        if (loaded) return;
        if (loading) return;
        loading = true;
        try {
            ad.loadAd();
        } catch (Exception ex) {
            loading = false;
            loaded = false;
            InterstitialBlockGmsManager.getInstance().load();
        }
    }

    /**
     * Callback for the interstitial ad
     */
    public interface BlockFbCallback {
        /**
         * Callback when ad is close
         */
        void onDismissed();
    }
}
