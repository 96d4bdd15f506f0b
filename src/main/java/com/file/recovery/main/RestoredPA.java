/*
 * Shows the photos already recovered. It lists the photos folder under the external storage root
 * and keeps the names that match file type 0. The folder is created if missing, so it can be
 * listed. An empty result sends the user to the result screen and closes this one. RestoredAdapter
 * receives the list with true here, where RestoredVA passes false.
 */
package com.file.recovery.main;

import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.Toolbar;

import com.file.recovery.ads.Navigator;
import com.file.recovery.ads.StoragePaths;
import com.file.recovery.ads.Utils;
import com.file.recovery.main.adapter.RestoredAdapter;
import com.mixedupapp.recoverfiles.R;
import com.dradera.file.restore.layout.RestoredBinding;

import java.io.File;
import java.util.ArrayList;

public class RestoredPA extends BaseActivity<RestoredBinding> {

    private ArrayList<File> files = new ArrayList<>();

    /**
     * Only direct children are checked; subfolders are never entered, so photos inside them are
     * not listed.
     */
    private void collectFiles(File[] listFiles) {
        // listFiles gives null when the path can't be read; both null and empty arrays leave the
        // list empty, which then leads to the not-found result.
        if (listFiles == null || listFiles.length == 0) return;
        for (File file : listFiles) {
            if (Utils.matchesFileType(file.getName(), 0)) {
                this.files.add(file);
            }
        }
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.main_restored_photo);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_restored;
    }

    @Override
    protected void onBeforeBind() {

    }

    @Override
    protected Toolbar getToolbar() {
        return binding.titleInclude.toolbar;
    }

    @Override
    protected void onAfterBind() {

    }



    @Override
    protected void onContentCreated(Bundle savedInstanceState) {
        // The folder sits under the external storage root at the photos path, the same path
        // RecoveryReA copies type 0 files into.
        File photosDir = new File(Environment.getExternalStorageDirectory(), StoragePaths.photosPath);
        if (!photosDir.exists()) photosDir.mkdirs();
        collectFiles(photosDir.listFiles());
        if (this.files.size() == 0) {
            Navigator.openResult(this, "No Recovery Photos Found", false);
            finish();
            return;
        }
        RestoredAdapter adapter = new RestoredAdapter(this, this.files, true);
        binding.listView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.listView.setAdapter(adapter);
    }

}
