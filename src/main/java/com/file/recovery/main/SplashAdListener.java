/*
 * Reacts to one splash ad provider through SplashActivity's shared flags. A load sets adPending
 * and shows the ad at once only if the splash delay is done and the activity isn't finishing. A
 * failure falls back to loadGmsSplashAd unless the activity is finishing. A dismissal posts
 * SplashFinishTask 100 ms later to go to the main screen.
 */
package com.file.recovery.main;

import android.os.Handler;

import com.file.recovery.ads.DuplicateFbManager;
import com.file.recovery.ads.DuplicateFbManager.DuplicateFbCallback;

/**
 * Ad callback on splash, goes to main once the ad is dismissed.
 */
class SplashAdListener implements DuplicateFbCallback {
    final SplashActivity activity;

    SplashAdListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoaded() {
        activity.adPending = true;
        if (activity.delayDone) {
            if (activity.finishing) return;
            DuplicateFbManager.getInstance().show();
        }
    }

    @Override
    public void onFailed() {
        if (activity.finishing) return;
        activity.loadGmsSplashAd();
    }

    @Override
    public void onDismissed() {
        new Handler().postDelayed(new SplashFinishTask(this), 100);
    }
}
