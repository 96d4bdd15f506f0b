package com.file.recovery.main;

/**
 * Continues to the main screen once posted.
 */
class SplashFinishTask implements Runnable {
    final SplashAdListener listener;

    /**
     * Holds the listener only to reach its activity when run.
     */
    SplashFinishTask(SplashAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.goToMain();
    }
}
