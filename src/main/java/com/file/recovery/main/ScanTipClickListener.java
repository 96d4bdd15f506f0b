package com.file.recovery.main;

import android.view.View;

import com.file.recovery.ads.Utils;

/**
 * Opens the app of the tip shown on the scan screen, or its store page.
 */
class ScanTipClickListener implements View.OnClickListener {
    final ScanningA activity;

    ScanTipClickListener(ScanningA activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Reads the tip at click time, so it follows the tip currently shown.
        Utils.launchOrOpenStore(activity, activity.tip.getPackage());
    }
}
