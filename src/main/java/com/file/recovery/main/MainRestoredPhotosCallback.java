package com.file.recovery.main;

import com.file.recovery.ads.Navigator;
import com.file.recovery.ads.ResultCallback;

/**
 * After the interstitial, the restored photos.
 */
class MainRefreshCallback implements ResultCallback {
    final MainA activity;

    MainRefreshCallback(MainA activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean isSuccess) {
        Navigator.openRestoredPhotos(activity);
    }
}
