package com.file.recovery.main;

import android.app.Dialog;
import android.view.View;

import com.file.recovery.ads.PrefsStore;

/**
 * "No" on the rate dialog: counts one more answer and closes the dialog.
 */
class ResultCloseClickListener implements View.OnClickListener {
    final ResultA activity;
    final Dialog dialog;

    ResultCloseClickListener(ResultA activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Adds one to restore_times, read with a default of 0; the rate button instead sets it
        // straight to 2.
        PrefsStore.getInstance().putDefaultInt("restore_times", PrefsStore.getInstance().getDefaultInt("restore_times", 0) + 1);
        dialog.dismiss();
    }
}
