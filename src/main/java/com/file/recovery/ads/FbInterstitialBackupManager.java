/*
 * Holds the Facebook interstitial for the backup chain and replaces it once a loaded ad is older
 * than three hours. load first drops an expired ad, then sends a request unless one is ready or
 * pending; FbBackupListener updates the flags and load time from ad events. When loadAd throws,
 * the AdMob backup manager is asked to load instead.
 */
package com.file.recovery.ads;

import com.facebook.ads.InterstitialAd;
import com.file.recovery.RApplication;

public class FbInterstitialBackupManager {

    private static FbInterstitialBackupManager instance;

    private InterstitialAd interstitialAd;

    boolean loading = false;
    boolean loaded = false;
    /**
     * Load time in milliseconds, set by the listener; zero until the first successful load.
     */
    long loadedAt = 0;

    DismissCallback callback;

    public interface DismissCallback {
        void onDismissed();
    }

    private FbInterstitialBackupManager() {
        // The placement id comes from Utils.randomAdPlacementId once, when the singleton is
        // created, and is kept through later replacements.
        interstitialAd = new InterstitialAd(RApplication.getInstance(), Utils.randomAdPlacementId());
        initListener();
    }

    public static FbInterstitialBackupManager getInstance() {
        if(instance == null) {
            instance = new FbInterstitialBackupManager();
        }
        return instance;
    }

    private void destroyIfExpired() {

        if(!loaded){
            return;
        }

        // The limit is 1000*60*60*3 = 10,800,000 ms, which fits in an int. An ad loaded at t=0 and
        // checked at 10,800,001 ms is replaced; at exactly 10,800,000 ms it is kept, because the
        // test is strict.
        long duration = System.currentTimeMillis() - loadedAt;
        if(duration > 1000 * 60 * 60 * 3) {
            // 3 hours
            if(interstitialAd != null) {
                interstitialAd.destroy();
                // A destroyed ad can't load again: a new one with the same placement takes its place.
                interstitialAd = new InterstitialAd(RApplication.getInstance(), interstitialAd.getPlacementId());
                // The new ad has no listener until this call, so leaving it out would lose every
                // flag update.
                initListener();
            }
            loaded = false;
        }
    }

    private void initListener() {
        interstitialAd.setAdListener(new FbBackupListener(this));
    }

    public void show(DismissCallback callback) {

        if(!loaded) {
            return;
        }

        this.callback = callback;

        // Cleared before display so a repeated show or isLoaded during display sees no ad.
        loaded = false;
        interstitialAd.show();
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void load() {

        // Must run before the loaded check, or an expired ad would make load return early and
        // never be replaced.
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

            // A throwing Facebook load starts the AdMob backup load instead.
            AdMobInterstitialBackupManager.getInstance().load();
        }
    }
}
