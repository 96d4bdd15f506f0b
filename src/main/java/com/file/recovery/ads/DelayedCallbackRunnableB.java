package com.file.recovery.ads;

/**
 * Posted by DelayedCallbackC; reports success to its parent's callback if one is set.
 */
class DelayedCallbackRunnableB implements Runnable {
    final DelayedCallbackC parent;

    DelayedCallbackRunnableB(DelayedCallbackC parent) {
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
