/*
 * Handles dismissal by posting an AdMobBackupDelayedRunnable 100 ms later on the calling thread's
 * Looper. That runnable passes true to the held callback when it is set.
 */
package com.file.recovery.ads;

import android.os.Handler;

class AdMobBackupDelayedCallback implements AdMobInterstitialBackupManager.DismissCallback {
    final AdManager owner;
    final ResultCallback callback;

    AdMobBackupDelayedCallback(AdManager adManager, ResultCallback resultCallback) {
        this.owner = adManager;
        this.callback = resultCallback;
    }

    @Override
    public void onDismissed() {
        new Handler().postDelayed(new AdMobBackupDelayedRunnable(this), 100);
    }
}
