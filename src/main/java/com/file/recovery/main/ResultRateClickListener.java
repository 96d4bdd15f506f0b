package com.file.recovery.main;

import android.app.Dialog;
import android.view.View;

import com.file.recovery.ads.PrefsStore;
import com.file.recovery.ads.Utils;

/**
 * "Sure" on the rate dialog: opens the store page, asks no more and closes the dialog.
 */
class ResultRateClickListener implements View.OnClickListener {
    final ResultA activity;
    final Dialog dialog;

    ResultRateClickListener(ResultA activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Utils.rateApp(activity);
        // Stores 2 outright rather than adding one, as the close button does.
        PrefsStore.getInstance().putDefaultInt("restore_times", 2);
        dialog.dismiss();
    }
}
