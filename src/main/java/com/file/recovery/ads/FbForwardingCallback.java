/*
 * Passes an FbInterstitialManager dismissal straight on as onResult(true), with no delay. A null
 * callback makes the dismissal a no-op.
 */
package com.file.recovery.ads;

class FbForwardingCallback implements FbInterstitialManager.DismissCallback {
    final AdManager owner;
    final ResultCallback callback;

    FbForwardingCallback(AdManager adManager, ResultCallback resultCallback) {
        this.owner = adManager;
        this.callback = resultCallback;
    }

    @Override
    public void onDismissed() {
        ResultCallback resultCallback = this.callback;
        if (resultCallback != null) {
            resultCallback.onResult(true);
        }
    }
}
