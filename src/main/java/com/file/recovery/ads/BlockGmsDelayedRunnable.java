package com.file.recovery.ads;

/**
 * Posted by BlockGmsDelayedCallback; reports success to its parent's callback if one is set.
 */
class BlockGmsDelayedRunnable implements Runnable {
    final BlockGmsDelayedCallback parent;

    BlockGmsDelayedRunnable(BlockGmsDelayedCallback parent) {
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
