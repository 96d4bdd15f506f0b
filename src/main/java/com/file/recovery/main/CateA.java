/*
 * Shows the groups found by the last scan in a three-column grid, or sends the user to the result
 * screen when there is nothing to show. The file type stored in FileScanner picks which scanner is
 * checked: type 0 checks FileScanner's groups, and any other type checks FileScanner2's folders.
 * The adapter and grid are set up only after that emptiness check passes.
 */
package com.file.recovery.main;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.Toolbar;

import com.file.recovery.ads.FileScanner;
import com.file.recovery.ads.FileScanner2;
import com.file.recovery.ads.Navigator;
import com.file.recovery.main.adapter.CategoryAdapter;
import com.mixedupapp.recoverfiles.R;
import com.dradera.file.restore.layout.CategoryBinding;

public class CateA extends BaseActivity<CategoryBinding> {

    private CategoryAdapter adapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_category;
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
    protected String getTitleText() {
        // Type 0 gets the photo title; every other type value gets the video title.
        return getString(FileScanner.getInstance().getFileType() == 0 ? R.string.restore_photo : R.string.video_recovery);
    }

    @Override
    protected void onContentCreated(Bundle savedInstanceState) {
        if (FileScanner.getInstance().getFileType() == 0) {
            if (FileScanner.getInstance().getGroups().size() == 0) {
                Navigator.openResult(this, "No Recovery Files Found", false);
                // finish followed by return keeps the adapter from being built and closes this
                // empty screen instead of leaving it open.
                finish();
                return;
            }
        } else {
            // Video scan: check if any videos were found
            if (FileScanner2.getInstance().getFolders().size() == 0) {
                Navigator.openResult(this, "No Recovery Videos Found", false);
                finish();
                return;
            }
        }
        adapter = new CategoryAdapter(this);
        binding.resultList.setLayoutManager(new GridLayoutManager(this, 3));
        binding.resultList.setAdapter(adapter);
    }

}
