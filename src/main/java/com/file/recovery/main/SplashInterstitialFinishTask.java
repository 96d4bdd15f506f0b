package com.file.recovery.main;

/**
 * Navigates to main after the splash ad is dismissed.
 */
class SplashInterstitialFinishTask implements Runnable {
    final SplashInterstitialListener listener;

    /**
     * Holds the listener only to reach its activity when run.
     */
    SplashInterstitialFinishTask(SplashInterstitialListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.goToMain();
    }
}
