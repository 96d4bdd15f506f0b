/*
 * Turns Facebook interstitial events into FbInterstitialManager's flags and load time. On any
 * error it starts a load on the primary AdMob manager, which showInterstitial checks next.
 */
package com.file.recovery.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class FbInterstitialListener implements InterstitialAdListener {

    final FbInterstitialManager manager;

    FbInterstitialListener(FbInterstitialManager manager) {
        this.manager = manager;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // NO-OP
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Clearing loaded after dismissal forces a fresh load before the next show.
        manager.loaded = false;
        if(manager.callback != null) {
            manager.callback.onDismissed();
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Both flags reset so the next Facebook load() is not blocked by a stale loading flag.
        manager.loading = false;
        manager.loaded = false;

        // fb failed, try admob
        AdMobInterstitialManager.getInstance().load();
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
