package com.file.recovery.ads;

/**
 * Posted by AdMobDelayedCallback; reports success to its parent's callback if one is set.
 */
class AdMobDelayedRunnable implements Runnable {
    final AdMobDelayedCallback parent;

    AdMobDelayedRunnable(AdMobDelayedCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        ResultCallback resultCallback = this.parent.callback;
        if (resultCallback != null) {
            // Dismissal always reports true; a null callback drops it silently.
            resultCallback.onResult(true);
        }
    }
}
