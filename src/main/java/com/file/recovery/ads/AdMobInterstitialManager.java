/*
 * Holds the primary AdMob interstitial as a lazily created singleton. load sends a request only
 * when no ad is ready or pending, AdMobInterstitialListener updates the flags from ad events, and
 * show plays a ready ad once and keeps the callback the listener calls on close.
 */
package com.file.recovery.ads;

import android.util.Log;

import com.file.recovery.RApplication;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import ad.mediation.sdk.debug.DebugLog;

public class AdMobInterstitialManager {

    private static AdMobInterstitialManager instance;

    private InterstitialAd interstitial;

    /**
     * Package-private so AdMobInterstitialListener can set them; loading blocks a second request,
     * and loaded means an ad is ready.
     */
    boolean loading = false;
    boolean loaded = false;

    /**
     * Overwritten on each successful show, so only the latest caller is told of the dismissal.
     */
    DismissCallback callback;

    public interface DismissCallback {
        void onDismissed();
    }

    private AdMobInterstitialManager() {
        interstitial = new InterstitialAd(RApplication.getInstance());
        interstitial.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID");
        initListener();
    }

    public static AdMobInterstitialManager getInstance() {
        if(instance == null) {
            instance = new AdMobInterstitialManager();
        }
        return instance;
    }

    private void initListener() {
        interstitial.setAdListener(new AdMobInterstitialListener(this));
    }

    public void show(DismissCallback callback) {

        // Without a ready ad nothing happens and the callback is never called.
        if(!loaded) {
            return;
        }

        this.callback = callback;

        // Cleared first, so a repeated show or an isLoaded check while the ad is up finds nothing
        // to show.
        loaded = false;
        interstitial.show();
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void load() {

        if(loaded) {
            return;
        }

        // A request in flight is left to finish; its result arrives through the listener.
        if(loading) {
            return;
        }

        loading = true;

        try {
            interstitial.loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {
            // An exception from loadAd is handled like a failed load, so both flags reset and the
            // next load() can retry.
            loading = false;
            loaded = false;
            DebugLog.error(Log.getStackTraceString(e));
        }
    }
}
