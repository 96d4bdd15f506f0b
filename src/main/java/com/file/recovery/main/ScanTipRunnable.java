package com.file.recovery.main;

/**
 * Shows the next tip on the scan screen.
 */
class ScanTipRunnable implements Runnable {
    final ScanningA activity;

    /**
     * Holds the activity so the posted tip update reaches it.
     */
    ScanTipRunnable(ScanningA activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ScanningA.updateTip(activity, true);
    }
}
