/*
 * Handles dismissal by posting an AdMobDelayedRunnable 100 ms later on the calling thread's
 * Looper. That runnable passes true to the held callback when it is set.
 */
package com.file.recovery.ads;

import android.os.Handler;

class AdMobDelayedCallback implements AdMobInterstitialManager.DismissCallback {
    final AdManager owner;
    final ResultCallback callback;

    AdMobDelayedCallback(AdManager adManager, ResultCallback resultCallback) {
        this.owner = adManager;
        this.callback = resultCallback;
    }

    @Override
    public void onDismissed() {
        // new Handler() binds to the current thread's Looper, so onDismissed must run on a thread
        // that has one.
        new Handler().postDelayed(new AdMobDelayedRunnable(this), 100);
    }
}
