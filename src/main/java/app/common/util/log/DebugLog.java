/*
 * Sends debug and error messages to Android's log under one fixed tag, at the debug and error
 * levels.
 */
package app.common.util.log;

import android.util.Log;

/**
 * Debug logging for the ad managers.
 */
public class DebugLog {
    private static final String TAG = "FileRecovery";

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void logError(String error) {
        Log.e(TAG, error);
    }
}
