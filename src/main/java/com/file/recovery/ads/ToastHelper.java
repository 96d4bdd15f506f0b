/*
 * Shows toasts. The variants without a Context use the application context with a short duration,
 * and the Context variants show a long one.
 */
package com.file.recovery.ads;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.file.recovery.RApplication;

public class ToastHelper {
    public static void showToast(int resId) {

        Toast.makeText(RApplication.getInstance(), resId, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_LONG).show();
    }

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    public static void showToast(String msg) {
        // Null or empty text is skipped only in this variant; the others show whatever they are
        // given.
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(RApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
        }
    }


}
