/*
 * Takes the same path as for photos: regardless of isSuccess, once the interstitial ends the home
 * screen navigates to the restored-videos list.
 */
package com.file.recovery.main;

import com.file.recovery.ads.Navigator;
import com.file.recovery.ads.ResultCallback;

/**
 * After the interstitial, the restored videos.
 */
class MainRestoredVideosCallback implements ResultCallback {
    final MainA activity;

    MainRestoredVideosCallback(MainA activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean isSuccess) {
        Navigator.openRestoredVideos(activity);
    }
}
