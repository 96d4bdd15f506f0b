package com.file.recovery.ads;

/**
 * Posted by DelayedCallbackD; reports success to its parent's callback if one is set.
 */
class DelayedCallbackRunnableC implements Runnable {
    final DelayedCallbackD parent;

    DelayedCallbackRunnableC(DelayedCallbackD parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        ResultCallback resultCallback = this.parent.callback;
        if (resultCallback != null) {
            resultCallback.onResult(true);
        }
    }
}
