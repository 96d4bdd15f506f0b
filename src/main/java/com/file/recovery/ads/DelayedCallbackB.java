package com.file.recovery.ads;

import android.os.Handler;

/**
 * Reports dismissal 100 ms later on the handler of the current thread, which needs a Looper.
 */
class DelayedCallbackB implements InterstitialBlockGmsManager.BlockGmsCallback {
    final AdManager owner;
    final ResultCallback callback;

    DelayedCallbackB(AdManager adManager, ResultCallback resultCallback) {
        this.owner = adManager;
        this.callback = resultCallback;
    }

    @Override
    public void onDismissed() {
        new Handler().postDelayed(new DelayedCallbackRunnableA(this), 100);
    }
}
