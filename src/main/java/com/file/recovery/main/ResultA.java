/*
 * Ends a scan or recovery flow with a message, a banner ad and an optional rate prompt. The "info"
 * and "rate" extras are read before binding. Content creation then loads the banner, sets the
 * title by file type, and chooses between the rate dialog and showing the container. The restored
 * button opens the photo or video list according to FileScanner's type.
 */
package com.file.recovery.main;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.file.recovery.ads.AdManager;
import com.file.recovery.ads.FileScanner;
import com.file.recovery.ads.Navigator;
import com.file.recovery.ads.PrefsStore;
import com.mixedupapp.recoverfiles.R;
import com.dradera.file.restore.layout.ResultBinding;

public class ResultA extends BaseActivity<ResultBinding> {

    private String info;
    private boolean showRate = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_result;
    }

    @Override
    protected void onBeforeBind() {
        info = getIntent().getStringExtra("info");
        // Defaults to true, so a caller must pass false to keep the rate prompt from appearing.
        showRate = getIntent().getBooleanExtra("rate", true);
    }

    @Override
    protected Toolbar getToolbar() {
        return binding.titleInclude.toolbar;
    }

    @Override
    protected void onAfterBind() {

    }

    @Override
    protected String getTitleText() {
        return getString(FileScanner.getInstance().getFileType() == 0 ? R.string.restore_photo : R.string.video_recovery);
    }

    @Override
    protected void onContentCreated(Bundle savedInstanceState) {
        loadAd();
        showTitle();
        showRateDialog();
    }

    public void onRestoredClick(View view) {
        if (FileScanner.getInstance().getFileType() == 0) {
            Navigator.openRestoredPhotos(this);
        } else {
            Navigator.openRestoredVideos(this);
        }
    }

    private void loadAd() {
        // The banner goes into frameLayout under the "result_key" slot, and ResultListenerAdapter
        // gets this activity for the ad's events.
        AdManager.getInstance().showBanner(this, binding.frameLayout, "result_key", b.e.a.b.a_2.AD_MODEL_LIGHT_MIDDLE, false, new ResultListenerAdapter(this));
    }

    private void showTitle() {
        if (FileScanner.getInstance().getFileType() == 0) {
            binding.titleText.setText(R.string.main_restored_photo);
        } else {
            binding.titleText.setText(R.string.main_restored_video);
        }

        // A null or empty message keeps whatever subtitle the layout already has.
        if (!TextUtils.isEmpty(info)) {
            binding.subtitleText.setText(info);
        }
    }

    private void showRateDialog() {
        // restore_times defaults to 0. The dialog shows only while that count is below 2 and
        // showRate is true. Example: a stored 2, or a false extra, skips the dialog and shows the
        // container straight away.
        int times = PrefsStore.getInstance().getDefaultInt("restore_times", 0);

        if (showRate && times < 2) {
            android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_rate_us, null);
            builder.setView(view);
            Dialog dialog = builder.create();
            dialog.show();
            final TextView noButton = view.findViewById(R.id.tv_no);
            final TextView sureButton = view.findViewById(R.id.tv_sure);
            // Only the else branch makes the container visible in this method; while the dialog is
            // up, the container is left as it was.
            dialog.setOnDismissListener(new ResultDismissListener(this));
            noButton.setOnClickListener(new ResultCloseClickListener(this, dialog));
            sureButton.setOnClickListener(new ResultRateClickListener(this, dialog));
        } else binding.containerLayout.setVisibility(View.VISIBLE);
    }
}
