/*
 * Holds the single AdMob interstitial used by the backup chain. load sends a request only when no
 * ad is loaded or in flight, AdMobBackupListener flips the loading and loaded flags as results
 * arrive, and show plays a loaded ad once, keeping the callback that the listener calls when the
 * ad closes.
 */
package com.file.recovery.ads;

import android.util.Log;

import com.file.recovery.RApplication;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import ad.mediation.sdk.debug.DebugLog;

public class AdMobInterstitialBackupManager {

    private static AdMobInterstitialBackupManager instance;

    private InterstitialAd interstitial;

    /**
     * Package-private so AdMobBackupListener can set them; loading blocks overlapping requests and
     * loaded marks an ad ready to show.
     */
    boolean loading = false;
    boolean loaded = false;

    /**
     * Replaced on each successful show, so only the latest caller hears the dismissal.
     */
    DismissCallback callback;

    public interface DismissCallback {
        void onDismissed();
    }

    private AdMobInterstitialBackupManager() {
        interstitial = new InterstitialAd(RApplication.getInstance());
        interstitial.setAdUnitId("YOUR_ADMOB_BACKUP_INTERSTITIAL_AD_UNIT_ID");
        initListener();
    }

    public static AdMobInterstitialBackupManager getInstance() {
        if(instance == null) {
            instance = new AdMobInterstitialBackupManager();
        }
        return instance;
    }

    private void initListener() {
        interstitial.setAdListener(new AdMobBackupListener(this));
    }

    public void show(DismissCallback callback) {

        // With no ready ad the callback is neither stored nor called.
        if(!loaded) {
            return;
        }

        this.callback = callback;

        // Cleared before display so a second show or an isLoaded check during display sees no ad.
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

        // A request already in flight is left to finish; its result reaches the flags through the
        // listener.
        if(loading) {
            return;
        }

        loading = true;

        try {
            interstitial.loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {
            // A thrown request counts as a failed load, which resets both flags so a later load()
            // can try again.
            loading = false;
            loaded = false;
            DebugLog.error(Log.getStackTraceString(e));
        }
    }
}
