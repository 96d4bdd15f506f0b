/*
 * Turns com.google.android.gms.ads events into GmsManager state: a load failure or success clears
 * loading, sets loaded to false or true and notifies the stored callback, and closing clears
 * loaded and reports onDismissed. Leaving the app and opening the ad change nothing.
 */
package com.file.recovery.ads;

import app.common.util.log.DebugLog;

class GmsListener extends com.google.android.gms.ads.AdListener {
    final GmsManager manager;

    GmsListener(GmsManager gmsManager) {
        super();
        this.manager = gmsManager;
    }

    @Override
    public void onAdClosed() {
        manager.loaded = false;
        if (manager.listener != null) manager.listener.onDismissed();
    }

    @Override
    public void onAdFailedToLoad(int i) {
        DebugLog.log("InterstitialAdManager load onError : " + i);
        manager.loading = false;
        manager.loaded = false;
        if (manager.listener != null) manager.listener.onFailed();
    }

    @Override
    public void onAdLoaded() {
        DebugLog.log("InterstitialAdManager onAdLoaded success");
        manager.loading = false;
        manager.loaded = true;
        if (manager.listener != null) manager.listener.onLoaded();
    }

    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdOpened() {
    }

}
