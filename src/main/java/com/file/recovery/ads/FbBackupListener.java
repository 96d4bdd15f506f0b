/*
 * Turns Facebook interstitial events into FbInterstitialBackupManager's flags and load time. On
 * any error it starts a load on the AdMob backup manager, so the backup chain in AdManager can
 * still find an ad there.
 */
package com.file.recovery.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class FbBackupListener implements InterstitialAdListener {

    final FbInterstitialBackupManager manager;

    FbBackupListener(FbInterstitialBackupManager manager) {
        this.manager = manager;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Clearing loaded after dismissal means a new load is needed before the next show.
        manager.loaded = false;

        if(manager.callback != null) {
            manager.callback.onDismissed();
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Both flags reset so a later Facebook load() is not blocked by a stale loading flag.
        manager.loading = false;
        manager.loaded = false;

        // fb failed, try admob
        AdMobInterstitialBackupManager.getInstance().load();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        manager.loading = false;
        manager.loaded = true;
        // destroyIfExpired measures the ad's age from this timestamp.
        manager.loadedAt = System.currentTimeMillis();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
