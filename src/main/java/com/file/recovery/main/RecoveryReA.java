/*
 * Lists the files of one scanned group in a two-column grid and copies the checked ones to a
 * recovery folder. The RecoveryInfo comes from the "info" intent extra before binding. The adapter
 * holds the selection and calls refresh through Refreshable so the count and size line stays
 * current. Recovery goes straight to Utils.restoreFilesAsync unless three things hold: the device
 * runs Android 5 or later, an external SD card exists, and no card URI is stored. In that case the
 * user is sent to pick the card, and onActivityResult resumes recovery once a writable URI is
 * saved.
 */
package com.file.recovery.main;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.file.recovery.ads.FileScanner;
import com.file.recovery.ads.Navigator;
import com.file.recovery.ads.PrefsStore;
import com.file.recovery.ads.RecoveryInfo;
import com.file.recovery.ads.StoragePaths;
import com.file.recovery.ads.ToastHelper;
import com.file.recovery.ads.Utils;
import com.file.recovery.callback.Refreshable;
import com.file.recovery.main.adapter.RecoveryAdapter;
import com.mixedupapp.recoverfiles.R;
import com.dradera.file.restore.layout.RecoveryBinding;

import java.io.File;
import java.util.ArrayList;

public class RecoveryReA extends BaseActivity<RecoveryBinding> implements Refreshable {

    private RecoveryInfo info;
    private RecoveryAdapter adapter;
    private ProgressDialog progressDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recovery;
    }

    @Override
    protected void onBeforeBind() {
        // Read before binding because onContentCreated needs info right away; a missing extra
        // leaves it null.
        info = (RecoveryInfo) getIntent().getSerializableExtra("info");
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
        // An empty group stops here, so the adapter is only built when there are files.
        if (info.getFiles().size() == 0) {
            Navigator.openResult(this, "No Recovery Files Found", false);
            finish();
            return;
        }
        adapter = new RecoveryAdapter(this, info, this);
        binding.listView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.listView.setAdapter(adapter);
        // Draws the first count and size from whatever the adapter starts with selected.
        updateSelectionInfo();
    }

    public void showProgress() {
        // Builds a new dialog on each call; back can't cancel it, so only dismissProgress closes
        // it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Recovering...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public void dismissProgress() {
        if (progressDialog != null) progressDialog.dismiss();
    }

    public void selectAll() {
        adapter.selectAll();
    }

    @Override
    public void refresh() {
        updateSelectionInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the SD card picker request.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            // Recovery restarts only when a URI came back and passed the writable SD card check.
            boolean hasAccess = false;
            if (data != null) {
                Uri uri = data.getData();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // Keeps only the read and write grant bits.
                    getContentResolver().takePersistableUriPermission(uri, data.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
                }
                // On success, the stored non-empty URI makes onRecoveryClick skip the picker next
                // time. On failure, the URI is cleared to an empty string so the picker is asked
                // for again.
                if (Utils.isWritableSdCardUri(uri)) {
                    PrefsStore.getInstance().putDefaultString("sdCardUri", uri.toString());
                    PrefsStore.getInstance().putDefaultBoolean("storagePermission", true);
                    hasAccess = true;
                } else {
                    ToastHelper.showToast(this, "Please Select Right SD Card.");
                    PrefsStore.getInstance().putDefaultString("sdCardUri", "");
                    PrefsStore.getInstance().putDefaultBoolean("storagePermission", false);
                }
            } else {
                ToastHelper.showToast(this, "Please Select Right SD Card.");
                PrefsStore.getInstance().putDefaultString("sdCardUri", "");
            }
            if (hasAccess) {
                recover();
            }
        }
    }

    /**
     * Returns true unless at least one of this group's files is in the adapter's selection;
     * selected files outside the group don't count.
     */
    private boolean hasNoneChecked() {
        boolean hasNoneChecked = true;
        for (File f : info.getFiles()) {
            if (adapter.getSelected().contains(f)) {
                hasNoneChecked = false;
            }
        }
        return hasNoneChecked;
    }

    public void onRecoveryClick(View view) {
        if (hasNoneChecked()) {
            ToastHelper.showToast("Cannot delete, all items are unchecked");
            return;
        }
        // The picker is skipped in three cases: below Android 5, when a stored card URI exists, or
        // when there is no external SD card. Example: Android 7 with a card and no stored URI
        // opens the permission dialog instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP || !PrefsStore.getInstance().getDefaultString("sdCardUri", "").equals("") || !Utils.hasExternalSdCard()) {
            recover();
        } else Utils.showStoragePermissionDialog(this);

    }

    /**
     * Both branches take the same selection; only the destination differs, the photos path for
     * type 0 and the videos path otherwise.
     */
    public void recover() {
        ArrayList<File> files;
        String dst;

        if (FileScanner.getInstance().getFileType() == 0) {
            files = adapter.getSelected();
            dst = StoragePaths.photosPath;
        } else {
            files = adapter.getSelected();
            dst = StoragePaths.videosPath;
        }

        Utils.restoreFilesAsync(this, files, dst);
    }

    public void updateSelectionInfo() {
        if (info.getFiles().size() == 0) return;
        int count = 0;
        long size = 0;
        for (File f : info.getFiles()) {
            // Files deleted since the scan are skipped and add to neither the count nor the size.
            // Example: three selected files of 1, 2 and 3 bytes, with the last one gone, give 2
            // files and 3 bytes.
            if (adapter.getSelected().contains(f) && f.exists()) {
                count++;
                size += f.length();
            }
        }
        binding.countView.setText("(" + count + " File(s), " + Utils.formatFileSize(size) + " size)");
    }
}
