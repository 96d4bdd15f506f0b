package com.file.recovery.ads;

/**
 * Posted by DelayedCallbackB; reports success to its parent's callback if one is set.
 */
class DelayedCallbackRunnableA implements Runnable {
    final DelayedCallbackB parent;

    DelayedCallbackRunnableA(DelayedCallbackB parent) {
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
