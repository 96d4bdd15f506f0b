/*
 * Turns Facebook interstitial events into InterstitialBlockFbManager's loading, loaded and
 * loadTime fields and calls its listener on dismissal. On any error it starts a load on
 * InterstitialBlockGmsManager, the second ad that showTertiaryInterstitial tries.
 */
package com.file.recovery.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class FbTertiaryListener implements InterstitialAdListener{

    final InterstitialBlockFbManager manager;

    FbTertiaryListener(InterstitialBlockFbManager manager) {
        this.manager = manager;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

        // Clearing loaded after dismissal means the next show needs a fresh load.
        manager.loaded = false;

        if(manager.listener != null) {
            manager.listener.onDismissed();
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Both flags reset so the Facebook manager's next load is not blocked by a stale loading
        // flag.
        manager.loading = false;
        manager.loaded = false;

        // fb failed, try GMS
        InterstitialBlockGmsManager.getInstance().load();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        manager.loading = false;
        manager.loaded = true;
        // Records, in epoch milliseconds, when this ad finished loading.
        manager.loadTime = System.currentTimeMillis();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
