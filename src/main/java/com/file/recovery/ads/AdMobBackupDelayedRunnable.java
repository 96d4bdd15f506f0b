package com.file.recovery.ads;

/**
 * Posted by AdMobBackupDelayedCallback; reports success to its parent's callback if one is set.
 */
class AdMobBackupDelayedRunnable implements Runnable {
    final AdMobBackupDelayedCallback parent;

    AdMobBackupDelayedRunnable(AdMobBackupDelayedCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        // Read at run time; a null callback makes the delayed dismissal a no-op.
        ResultCallback resultCallback = this.parent.callback;
        if (resultCallback != null) {
            // Always true: dismissal counts as success.
            resultCallback.onResult(true);
        }
    }
}
