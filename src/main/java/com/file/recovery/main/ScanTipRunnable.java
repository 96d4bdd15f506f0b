package com.file.recovery.main;

/**
 * Shows the next tip on the scan screen.
 */
class ScanCheckRunnable implements Runnable {
    final ScanningA activity;

    ScanCheckRunnable(ScanningA activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ScanningA.updateTip(activity, true);
    }
}
