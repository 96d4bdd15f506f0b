/*
 * Completion listener for MediaScannerConnection.scanFile in copyFileAndScan; it ignores every
 * scan result.
 */
package com.file.recovery.ads;

import android.media.MediaScannerConnection;
import android.net.Uri;

final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    MediaScanListener() {
    }

    public void onScanCompleted(String path, Uri uri) {
    }
}
