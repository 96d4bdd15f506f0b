/*
 * Lazily created singleton wrapping one com.facebook.ads interstitial whose placement id comes
 * from Utils.randomAdPlacementId at construction. load starts a request and stores the callback,
 * DuplicateFbListener then updates loading and loaded and notifies that callback, and show
 * displays the ad. Construction needs RApplication.getInstance to be set, so it must happen after
 * the application's onCreate.
 */
package com.file.recovery.ads;

import android.util.Log;

import com.facebook.ads.InterstitialAd;
import com.file.recovery.RApplication;

import app.common.util.log.DebugLog;

public class DuplicateFbManager {
    static private DuplicateFbManager instance;
    DuplicateFbCallback listener;
    boolean loading = false;
    boolean loaded = false;
    private InterstitialAd fbInterstitial;

    private DuplicateFbManager() {
        fbInterstitial = new InterstitialAd(RApplication.getInstance(), Utils.randomAdPlacementId());
        setListener();
    }

    static public DuplicateFbManager getInstance() {
        if (instance == null) {
            instance = new DuplicateFbManager();
        }
        return instance;
    }

    private void setListener() {
        fbInterstitial.setAdListener(new DuplicateFbListener(this));
    }

    public void load(DuplicateFbCallback callback) {
        // A second load while one is in flight returns at once and keeps the earlier callback.
        if (loading) return;
        loading = true;
        this.listener = callback;
        try {
            fbInterstitial.loadAd();
        } catch (Exception ex) {
            // A failure thrown by loadAd is reported to the callback right away and the flags
            // return to their idle values.
            loading = false;
            loaded = false;
            if (listener != null) listener.onFailed();
            DebugLog.logError(Log.getStackTraceString(ex));
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        fbInterstitial.show();
    }

    /**
     * Callback for the interstitial ad
     */
    public interface DuplicateFbCallback {

        /**
         * Call when ad is loaded
         */
        void onLoaded();

        void onFailed();

        /**
         * Callback when ad is close
         */
        void onDismissed();

    }
}
