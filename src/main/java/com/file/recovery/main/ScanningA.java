/*
 * Runs a scan for the chosen file type and shows progress until ScanProgressCallback calls
 * showScanResult. Type 0 uses FileScanner.scan and other types use FileScanner2.startScan; the
 * same type test picks the icons, the scanner to cancel and the count shown. Leaving by back or
 * destroy before scanFinished is set marks the active scanner cancelled. Meanwhile a promoted-app
 * tip is picked and re-posted every 6 seconds through tipHandler, and the show-files button goes
 * through an interstitial before continuing.
 */
package com.file.recovery.main;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;

import com.file.recovery.ads.AdManager;
import com.file.recovery.ads.ContentItem;
import com.file.recovery.ads.FbInterstitialManager;
import com.file.recovery.ads.FileScanner;
import com.file.recovery.ads.FileScanner2;
import com.file.recovery.ads.PromoAppPicker;
import com.mixedupapp.recoverfiles.R;
import com.dradera.file.restore.layout.ScanningBinding;

public class ScanningA extends BaseActivity<ScanningBinding> {

    ContentItem tip;
    /**
     * Set only by showScanResult; it keeps back and destroy from cancelling a scan that has
     * already finished.
     */
    private boolean scanFinished = false;

    int scanCount = 0;
    // Posts the tips; cleared at destroy so no tip outlives the screen.
    private final Handler tipHandler = new Handler();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan;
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
        binding.appAdLayout.setOnClickListener(new ScanTipClickListener(this));
    }

    @Override
    protected String getTitleText() {
        return getString(FileScanner.getInstance().getFileType() == 0 ? R.string.main_photo : R.string.main_video);
    }

    @Override
    protected void onContentCreated(Bundle savedInstanceState) {
        if (FileScanner.getInstance().getFileType() == 0) {
            binding.imageView.setImageResource(R.drawable.ic_photo_scanning);
            binding.doneImageView.setImageResource(R.drawable.ic_photo_scanning);
        } else {
            binding.imageView.setImageResource(R.drawable.ic_video_scanning);
            binding.doneImageView.setImageResource(R.drawable.ic_video_scanning);
        }
        startScan();
        // Starts the tip cycle without animation; later ticks come through updateTip.
        showTip(false);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the superclass back handling. onDestroy makes the same check, so an
        // unfinished scan may be marked cancelled twice.
        if (!scanFinished) {
            if (FileScanner.getInstance().getFileType() == 0) {
                FileScanner.getInstance().setCancelled(true);
            } else FileScanner2.getInstance().setCancelled(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending tip runnable so it can't reach this destroyed activity's views.
        tipHandler.removeCallbacksAndMessages(null);
        if (!scanFinished) {
            if (FileScanner.getInstance().getFileType() == 0) {
                FileScanner.getInstance().setCancelled(true);
            } else FileScanner2.getInstance().setCancelled(true);
        }
    }

    /**
     * Package-visible so the scan callback can call it; it swaps the scanning views for the done
     * view. Photo scans show getScannedCount and video scans show getProcessedCount.
     */
    final void showScanResult() {
        scanFinished = true;
        binding.scanningLayout.setVisibility(View.GONE);
        binding.progressContainer.setVisibility(View.GONE);
        binding.scannedLayout.setVisibility(View.VISIBLE);
        if (FileScanner.getInstance().getFileType() == 0) {
            binding.scanResultText.setText(String.valueOf(FileScanner.getInstance().getScannedCount()));
        } else {
            binding.scanResultText.setText(String.valueOf(FileScanner2.getInstance().getProcessedCount()));
        }
    }

    private void preloadInterstitial() {
        FbInterstitialManager.getInstance().load();
    }

    private void startScan() {
        // The interstitial loads while the scan runs, ahead of the click in onShowFileClick.
        preloadInterstitial();
        if (FileScanner.getInstance().getFileType() == 0) {
            FileScanner.getInstance().scan(new ScanProgressCallback(this));
        } else {
            FileScanner2.getInstance().startScan(new ScanProgressCallback(this));
        }
    }

    // Lets the delayed runnable refresh the tip
    static void updateTip(ScanningA activity, boolean animate) {
        activity.showTip(animate);
    }

    private void showTip(boolean animate) {
        tip = PromoAppPicker.getInstance().pickRandomApp();
        // Animates only when asked to and when the new title differs from the text already shown;
        // picking the same tip again just sets the text without motion.
        if (animate && !TextUtils.equals(getString(tip.getTitleRes()), binding.appTipText.getText().toString())) {
            binding.appTipText.setText(tip.getTitleRes());

            ObjectAnimator trans, alpha;
            // Slides the text in from 20 pixels to the left while fading it from 0 to 1, both over
            // 800 ms.
            trans = ObjectAnimator.ofFloat(binding.appTipText, "translationX", -20.0f, 0.0F);
            alpha = ObjectAnimator.ofFloat(binding.appTipText, "alpha", 0.0f, 1.0F);

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(trans, alpha);
            animatorSet.setDuration(800);
            animatorSet.start();
        } else {
            binding.appTipText.setText(tip.getTitleRes());
        }
        // Posts ScanTipRunnable 6000 ms ahead; onDestroy's removeCallbacksAndMessages cancels any
        // that is still pending.
        tipHandler.postDelayed(new ScanTipRunnable(this), 6000);
    }

    public void onShowFileClick(View view) {
        AdManager.getInstance().showInterstitial(new ScanFinishCallback(this));
    }
}
