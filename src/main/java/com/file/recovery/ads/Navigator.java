/*
 * Static helpers that each build an explicit Intent for one screen, add any extras, and start it
 * from the given context. No intent flags are added, so callers should pass an Activity; starting
 * from an application context would need FLAG_ACTIVITY_NEW_TASK.
 */
package com.file.recovery.ads;

import android.content.Context;
import android.content.Intent;

import com.file.recovery.main.CateA;
import com.file.recovery.main.HelpA;
import com.file.recovery.main.MainA;
import com.file.recovery.main.RecoveryReA;
import com.file.recovery.main.RestoredPA;
import com.file.recovery.main.RestoredVA;
import com.file.recovery.main.ResultA;
import com.file.recovery.main.ScanningA;

public class Navigator {

    public static void openCategories(Context context) {
        Intent intent = new Intent(context, CateA.class);
        context.startActivity(intent);
    }

    /**
     * The RecoveryInfo goes in as a Serializable extra under "info", so its name and file list are
     * copied into the intent.
     */
    public static void openRecovery(Context context, RecoveryInfo info) {
        Intent intent = new Intent(context, RecoveryReA.class);
        intent.putExtra("info", info);
        context.startActivity(intent);
    }

    /**
     * The key "info" holds a String here but a RecoveryInfo in openRecovery, so the receiving
     * screen must read it with the matching type; "rate" carries showRate as a boolean.
     */
    public static void openResult(Context context, String title, boolean showRate) {
        Intent intent = new Intent(context, ResultA.class);
        intent.putExtra("info", title);
        intent.putExtra("rate", showRate);
        context.startActivity(intent);
    }

    /**
     * isMain is sent as the boolean extra "back".
     */
    public static void openHelp(Context context, boolean isMain) {
        Intent intent = new Intent(context, HelpA.class);
        intent.putExtra("back", isMain);
        context.startActivity(intent);
    }

    public static void openScanning(Context context) {
        Intent intent = new Intent(context, ScanningA.class);
        context.startActivity(intent);
    }

    public static void openMain(Context context) {
        Intent intent = new Intent(context, MainA.class);
        context.startActivity(intent);
    }

    public static void openRestoredPhotos(Context context) {
        Intent intent = new Intent(context, RestoredPA.class);
        context.startActivity(intent);
    }

    public static void openRestoredVideos(Context context) {
        Intent intent = new Intent(context, RestoredVA.class);
        context.startActivity(intent);
    }

}
