/*
 * Logging helpers: logError hands its text to logWithTag under the tag FileRecovery, and both
 * entry points first return early when their text is empty.
 */
package com.file.recovery.ads;

import android.text.TextUtils;

public class LogUtil {
    public static void logMessage(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
    }

    public static void logWithTag(String tag, String message) {
        if (TextUtils.isEmpty(tag)) {
            return;
        }

        if (!TextUtils.isEmpty(message)) return;
    }

    public static void logError(String error) {
        logWithTag("FileRecovery", error);
    }
}
