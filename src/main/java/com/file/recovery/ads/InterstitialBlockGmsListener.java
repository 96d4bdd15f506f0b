/*
 * Updates InterstitialBlockGmsManager's flags from com.google.android.gms.ads events; only closing
 * the ad reaches the manager's callback, while load failures and successes set loading and loaded
 * without notifying anyone.
 */
package com.file.recovery.ads;

import app.common.util.log.DebugLog;

class InterstitialBlockGmsListener extends com.google.android.gms.ads.AdListener {
    final InterstitialBlockGmsManager manager;

    InterstitialBlockGmsListener(InterstitialBlockGmsManager interstitialBlockGmsManager) {
        super();
        this.manager = interstitialBlockGmsManager;
    }

    @Override
    public void onAdClosed() {
        manager.loaded = false;
        // The callback is the one passed to the most recent show.
        if (manager.listener != null) manager.listener.onDismissed();
    }

    @Override
    public void onAdFailedToLoad(int i) {
        DebugLog.log("InterstitialBlockAdManager load onError : " + i);
        manager.loading = false;
        manager.loaded = false;
    }

    @Override
    public void onAdLoaded() {
        DebugLog.log("InterstitialBlockAdManager onAdLoaded success");
        manager.loading = false;
        manager.loaded = true;
    }

    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdOpened() {
    }

}
