/*
 * Lazily created singleton for one com.google.android.gms.ads interstitial with an ad unit id
 * fixed at construction; InterstitialBlockFbManager also loads it when its own request throws.
 * load requests an ad unless one is ready or pending, InterstitialBlockGmsListener records the
 * outcome, and show displays a ready ad and remembers the callback for its dismissal.
 */
package com.file.recovery.ads;

import android.util.Log;

import app.common.util.log.DebugLog;
import com.file.recovery.RApplication;
import com.google.android.gms.ads.AdRequest;

public class InterstitialBlockGmsManager {
    static private InterstitialBlockGmsManager instance;
    BlockGmsCallback listener;
    boolean loading = false;
    boolean loaded = false;
    private com.google.android.gms.ads.InterstitialAd gmsInterstitial;

    private InterstitialBlockGmsManager() {
        gmsInterstitial = new com.google.android.gms.ads.InterstitialAd(RApplication.getInstance());
        gmsInterstitial.setAdUnitId("YOUR_BLOCK_INTERSTITIAL_AD_UNIT_ID");
        setListener();
    }

    static public InterstitialBlockGmsManager getInstance() {
        if (instance == null) {
            instance = new InterstitialBlockGmsManager();
        }
        return instance;
    }

    private void setListener() {
        gmsInterstitial.setAdListener(new InterstitialBlockGmsListener(this));
    }

    public void show(BlockGmsCallback callback) {
        // Nothing happens unless a loaded ad is waiting, and in that case the callback is not
        // called.
        if (loaded) {
            this.listener = callback;
            // Clearing loaded before show makes each loaded ad show at most once.
            loaded = false;
            gmsInterstitial.show();
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void load() {
        if (loaded) return;
        if (loading) return;
        loading = true;
        try {
            gmsInterstitial.loadAd(new AdRequest.Builder().build());
        } catch (Exception ex) {
            loading = false;
            loaded = false;
            // Failures only reach the log; callers learn the state through isLoaded.
            DebugLog.logError(Log.getStackTraceString(ex));
        }
    }

    /**
     * Callback for the interstitial ad
     */
    public interface BlockGmsCallback {

        /**
         * Callback when ad is close
         */
        void onDismissed();
    }
}
