/*
 * Keeps AdMobInterstitialBackupManager's loading and loaded flags in step with AdMob events and
 * forwards the close event to the callback that show stored.
 */
package com.file.recovery.ads;

import ad.mediation.sdk.debug.DebugLog;
import com.google.android.gms.ads.AdListener;

class AdMobBackupListener extends AdListener {

    final AdMobInterstitialBackupManager manager;

    AdMobBackupListener(AdMobInterstitialBackupManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdClosed() {
        // Clearing loaded again after the ad closes keeps isLoaded false, so a new load is needed
        // before the next show.
        manager.loaded = false;
        if(manager.callback != null) {
            manager.callback.onDismissed();
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        DebugLog.info("InterstitialBlockAdManager load onError : " + errorCode);

        // Clearing loading on failure lets the next load() call send a new request instead of
        // returning early.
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
