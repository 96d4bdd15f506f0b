/* Stand-in for the ad mediation SDK's DebugLog: not the real SDK; writes to android.util.Log with tag "AdSdk". */
package ad.mediation.sdk.debug;

import android.util.Log;

public class DebugLog {
    private static final String TAG = "AdSdk";

    public static void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
