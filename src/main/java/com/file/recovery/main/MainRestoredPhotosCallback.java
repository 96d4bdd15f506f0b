/*
 * Called when an interstitial from the home screen is done; whether it succeeded or not, navigates
 * from that screen to the restored-photos list.
 */
package com.file.recovery.main;

import com.file.recovery.ads.Navigator;
import com.file.recovery.ads.ResultCallback;

/**
 * After the interstitial, the restored photos.
 */
class MainRestoredPhotosCallback implements ResultCallback {
    final MainA activity;

    MainRestoredPhotosCallback(MainA activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean isSuccess) {
        Navigator.openRestoredPhotos(activity);
    }
}
