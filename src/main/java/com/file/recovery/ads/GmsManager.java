/*
 * Lazily created singleton holding one com.google.android.gms.ads interstitial whose ad unit id is
 * set once at construction. load stores the callback and sends a request, GmsListener updates
 * loading and loaded and notifies that callback, and show displays the ad. Unlike
 * DuplicateFbManager it offers no isLoaded.
 */
package com.file.recovery.ads;

import android.util.Log;

import app.common.util.log.DebugLog;
import com.file.recovery.RApplication;
import com.google.android.gms.ads.AdRequest;

public class GmsManager {
    static private GmsManager instance;
    GmsCallback listener;
    boolean loading = false;
    boolean loaded = false;
    private com.google.android.gms.ads.InterstitialAd gmsInterstitial;

    private GmsManager() {
        gmsInterstitial = new com.google.android.gms.ads.InterstitialAd(RApplication.getInstance());
        gmsInterstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        setListener();
    }

    static public GmsManager getInstance() {
        if (instance == null) {
            instance = new GmsManager();
        }
        return instance;
    }

    private void setListener() {
        gmsInterstitial.setAdListener(new GmsListener(this));
    }

    public void load(GmsCallback callback) {
        // Calls made while a load is pending return without replacing the callback.
        if (loading) return;
        loading = true;
        this.listener = callback;
        try {
            gmsInterstitial.loadAd(new AdRequest.Builder().build());
        } catch (Exception ex) {
            // An exception thrown by loadAd is reported through onFailed at once, and the flags
            // return to their idle values.
            loading = false;
            loaded = false;
            listener.onFailed();
            DebugLog.logError(Log.getStackTraceString(ex));
        }
    }

    public void show() {
        gmsInterstitial.show();
    }

    /**
     * Callback for the interstitial ad
     */
    public interface GmsCallback {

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
