/*
 * The home screen. The photo and video buttons each show an interstitial through a callback before
 * moving on, and selectCategory sets the chosen type on both scanners before opening the scanning
 * screen. Storage permission is requested when content is created and again on selection.
 * recoveryPending records that a scan was asked for, so the permission result can carry on to
 * scanning. Each resume picks a promoted app whose title fills the label and whose package
 * onAppAdClick opens. Destroying the screen resets both scanners and the app's last ad time.
 */
package com.file.recovery.main;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.file.recovery.RApplication;
import com.file.recovery.ads.AdManager;
import com.file.recovery.ads.ContentItem;
import com.file.recovery.ads.FileScanner;
import com.file.recovery.ads.FileScanner2;
import com.file.recovery.ads.Navigator;
import com.file.recovery.ads.PromoAppSelector;
import com.file.recovery.ads.ToastHelper;
import com.file.recovery.ads.Utils;
import com.mixedupapp.recoverfiles.R;
import com.dradera.file.restore.layout.RelativeTitleBinding;

public class MainA extends BaseActivity<RelativeTitleBinding> implements View.OnClickListener {

    private ContentItem content;
    private boolean recoveryPending = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected void onBeforeBind() {

    }

    @Override
    protected Toolbar getToolbar() {
        return binding.titleInclude.toolbar;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.app_name);
    }

    /**
     * Returns true when read access is already granted or the device is below Android 6, where
     * there are no runtime grants. Otherwise it starts a request with code 0 and returns false,
     * and onRequestPermissionsResult handles the follow-up.
     */
    private boolean checkStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Write is asked for alongside read, but only read is checked above, and only the
            // first grant result is tested below.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
            return false;
        }
        return true;
    }

    /**
     * Both scanners get the same type so later screens agree on it. Example: type 1 sets 1 on
     * both, sets the pending flag, and opens scanning at once if read access is already held.
     */
    final void selectCategory(int type) {
        FileScanner.getInstance().setFileType(type);
        FileScanner2.getInstance().setFileType(type);
        recoveryPending = true;
        if (checkStoragePermission()) {
            Navigator.openScanning(this);
        }
    }

    @Override
    protected void onAfterBind() {

    }

    @Override
    protected void onContentCreated(Bundle savedInstanceState) {
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        // Asked here with no scan pending, so a grant at this point opens nothing; scanning opens
        // later from selectCategory.
        checkStoragePermission();
    }

    public void onVideoClick(View view) {
        AdManager.getInstance().showTertiaryInterstitial(new MainVideosCallback(this));
    }

    public void onRestoredVideoClick(View view) {
        AdManager.getInstance().showTertiaryInterstitial(new MainRestoredVideosCallback(this));
    }

    public void onAppAdClick(View view) {
        // content is set in onResume, which runs before any click can reach this screen.
        Utils.launchOrOpenStore(MainA.this, this.content.getPackage());
    }

    public void onPhotoClick(View view) {
        AdManager.getInstance().showTertiaryInterstitial(new MainPhotosCallback(this));
    }

    public void onRestoredPhotoClick(View view) {
        AdManager.getInstance().showTertiaryInterstitial(new MainRestoredPhotosCallback(this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first entry, read, is tested. A grant while recoveryPending is true goes on to
        // scanning. A denial, or an empty array from a cancelled request, shows the toast instead.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (recoveryPending) {
                Navigator.openScanning(this);
            }
        } else {
            ToastHelper.showToast(this, R.string.storage_permission);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resetting both scanners here means a later launch starts from scanner state that has
        // been reset.
        RApplication.getInstance().resetLastAdTime();
        FileScanner.getInstance().reset();
        FileScanner2.getInstance().reset();
    }

    private boolean firstResume = true;

    @Override
    public void onResume() {
        super.onResume();
        // firstResume is true only on the first call, so the picker can treat the first pick
        // differently; it is cleared after the label is set.
        this.content = PromoAppSelector.getInstance().pickApp(firstResume);
        binding.label.setText(this.content.getTitleRes());
        this.firstResume = false;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }

    /**
     * Handles the toolbar menu items; any other id falls through to the base class.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_rate_us:
                Utils.rateApp(MainA.this);
                return true;
            case R.id.menu_privacy_police:
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy-policy.example/"));
                startActivity(intent);
                return true;
            case R.id.menu_touch_phone:
                Utils.launchOrOpenStore(MainA.this, "com.bubbleshooter.bubblesjoy");
                return true;
            default:
                return super.onMenuItemClick(item);
        }
    }
}
