/*
 * Stand-in for the support library's ContextCompat: hands on to the platform Context.
 */
package android.support.v4.content;

import android.content.Context;
import android.os.Process;

import java.io.File;

public class ContextCompat {
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static File[] getExternalFilesDirs(Context context, String type) {
        return context.getExternalFilesDirs(type);
    }
}
