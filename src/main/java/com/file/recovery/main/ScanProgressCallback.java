package com.file.recovery.main;

import com.file.recovery.callback.ResultCallback;

/**
 * Scan progress: each file found arrives through onError, from the scan's progress on the main
 * thread, and is shown on the UI thread; success shows the result.
 */
class ScanProgressCallback implements ResultCallback {
    final ScanningA activity;

    ScanProgressCallback(ScanningA activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        activity.showScanning();
    }

    @Override
    public void onError(final String error) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.binding.scanResultText.setText(error);
            }
        });
    }
}
