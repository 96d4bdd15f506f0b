/*
 * Once the interstitial shown after a scan is done, successful or not, navigates from the scanning
 * screen to the grid of folders.
 */
package com.file.recovery.main;

import com.file.recovery.ads.Navigator;
import com.file.recovery.ads.ResultCallback;

/**
 * After the interstitial, opens the folders found.
 */
class ScanFinishCallback implements ResultCallback {
    final ScanningA activity;

    ScanFinishCallback(ScanningA activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean isSuccess) {
        Navigator.openCategories(activity);
    }
}
