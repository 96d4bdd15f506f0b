/*
 * Mirrors AdMob ad events into AdMobInterstitialManager's loading and loaded flags and passes the
 * close event on to the callback that show stored.
 */
package com.file.recovery.ads;

import ad.mediation.sdk.debug.DebugLog;
import com.google.android.gms.ads.AdListener;

class AdMobInterstitialListener extends AdListener {

    final AdMobInterstitialManager manager;

    AdMobInterstitialListener(AdMobInterstitialManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdClosed() {
        // Clearing loaded once the ad closes keeps isLoaded false until a fresh load succeeds.
        manager.loaded = false;
        if(manager.callback != null) {
            manager.callback.onDismissed();
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        DebugLog.info("InterstitialBlockAdManager load onError : " + errorCode);

        // Resetting loading on failure lets a later load() send a new request rather than return
        // early.
        manager.loading = false;
        manager.loaded = false;
    }

    @Override
    public void onAdOpened() {
        // NO-OP
    }

    @Override
    public void onAdLoaded() {

        DebugLog.info("InterstitialBlockAdManager onAdLoaded success");

        manager.loading = false;
        manager.loaded = true;
    }

    @Override
    public void onAdLeftApplication() {

    }
}
