package com.file.recovery.main;

import android.content.DialogInterface;
import android.view.View;

/**
 * Shows the result content once the rate dialog closes, by any path.
 */
class ResultDismissListener implements DialogInterface.OnDismissListener {
    final ResultA activity;

    ResultDismissListener(ResultA activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs on every dismissal, by either button or by cancelling, so the content always
        // reappears.
        activity.binding.containerLayout.setVisibility(View.VISIBLE);
    }
}
