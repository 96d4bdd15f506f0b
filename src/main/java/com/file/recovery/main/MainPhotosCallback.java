/*
 * Runs once an interstitial is done, whatever isSuccess says, and has the home screen select
 * category index 0.
 */
package com.file.recovery.main;

import com.file.recovery.ads.ResultCallback;

/**
 * After the interstitial, Photo: scans for photos.
 */
class MainPhotosCallback implements ResultCallback {
    final MainA activity;

    MainPhotosCallback(MainA activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean isSuccess) {
        activity.selectCategory(0);
    }
}
