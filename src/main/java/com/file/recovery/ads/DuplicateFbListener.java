/*
 * Translates com.facebook.ads interstitial events into a DuplicateFbManager's state flags and
 * forwards them to that manager's current callback, which may be null. Load errors and successes
 * clear loading, set loaded accordingly and report; dismissal clears loaded; clicks, impressions
 * and display are ignored.
 */
package com.file.recovery.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import app.common.util.log.DebugLog;

class DuplicateFbListener implements InterstitialAdListener {
    final DuplicateFbManager manager;

    DuplicateFbListener(DuplicateFbManager duplicateFbManager) {
        this.manager = duplicateFbManager;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        DebugLog.log("InterstitialDuplicateAdManager load onError : " + adError.getErrorMessage());
        manager.loading = false;
        manager.loaded = false;
        // The callback is read when the event arrives, so it is whichever one the most recent load
        // call stored.
        if (manager.listener != null) manager.listener.onFailed();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        DebugLog.log("InterstitialDuplicateAdManager onAdLoaded success");
        manager.loading = false;
        manager.loaded = true;
        if (manager.listener != null) manager.listener.onLoaded();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        manager.loaded = false;
        if (manager.listener != null) manager.listener.onDismissed();
    }
}
