package com.file.recovery.main;

import com.file.recovery.callback.ResultCallback;

/**
 * Scan progress: each file found arrives on the main thread and is shown; success
 * shows the result.
 */
class ScanProgressCallback implements ResultCallback {
    final ScanningA activity;

    ScanProgressCallback(ScanningA activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        activity.showScanResult();
    }

    @Override
    public void onFileFound(String name) {
        // Shows only the latest name; each call replaces the previous text.
        activity.binding.scanProgressText.setText(name);
    }
}
