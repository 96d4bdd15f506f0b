/*
 * Ignores isSuccess and, once the interstitial is done, has the home screen select category index
 * 1.
 */
package com.file.recovery.main;

import com.file.recovery.ads.ResultCallback;

/**
 * After the interstitial, Video: scans for videos.
 */
class MainVideosCallback implements ResultCallback {
    final MainA activity;

    MainVideosCallback(MainA activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean isSuccess) {
        activity.selectCategory(1);
    }
}
