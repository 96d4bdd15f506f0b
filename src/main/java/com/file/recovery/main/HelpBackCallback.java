package com.file.recovery.main;

import com.file.recovery.ads.ResultCallback;

/**
 * After the backup interstitial, closes the help screen onto the screen beneath.
 */
class HelpBackCallback implements ResultCallback {
    final HelpA activity;

    HelpBackCallback(HelpA activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean isSuccess) {
        // Runs whatever the ad's result, since isSuccess is ignored.
        HelpA.backToPrevious(activity);
    }
}
