/*
 * Handles dismissal by posting a BlockGmsDelayedRunnable 100 ms later on the calling thread's
 * Looper. That runnable then reports true to the held callback if it is set.
 */
package com.file.recovery.ads;

import android.os.Handler;

class BlockGmsDelayedCallback implements InterstitialBlockGmsManager.BlockGmsCallback {
    final AdManager owner;
    final ResultCallback callback;

    BlockGmsDelayedCallback(AdManager adManager, ResultCallback resultCallback) {
        this.owner = adManager;
        this.callback = resultCallback;
    }

    @Override
    public void onDismissed() {
        new Handler().postDelayed(new BlockGmsDelayedRunnable(this), 100);
    }
}
