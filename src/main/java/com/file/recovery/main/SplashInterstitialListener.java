/*
 * Handles splash ad events through the same SplashActivity flags. A load sets adPending and shows
 * the ad only once the delay is done and the activity isn't finishing. A failure sets
 * skipRequested and, if the delay is done and the activity isn't finishing, goes to main directly.
 * A dismissal posts SplashInterstitialFinishTask 100 ms later.
 */
package com.file.recovery.main;

import android.os.Handler;

import com.file.recovery.ads.GmsManager;
import com.file.recovery.ads.GmsManager.GmsCallback;

/**
 * Ad callback on splash.
 */
class SplashInterstitialListener implements GmsCallback {
    final SplashActivity activity;

    SplashInterstitialListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoaded() {
        activity.adPending = true;
        if (activity.delayDone) {
            if (activity.finishing) return;
            GmsManager.getInstance().show();
        }
    }

    @Override
    public void onFailed() {
        // skipRequested is set even when the delay is still running, so SplashActivity can read it
        // afterwards.
        activity.skipRequested = true;
        if (activity.delayDone) {
            if (activity.finishing) return;
            activity.goToMain();
        }
    }

    @Override
    public void onDismissed() {
        new Handler().postDelayed(new SplashInterstitialFinishTask(this), 100);
    }
}
