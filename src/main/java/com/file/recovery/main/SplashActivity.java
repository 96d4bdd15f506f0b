/*
 * Runs two timers from onContentCreated: a posted task that starts the logo slide, whose end loads
 * the splash ad, and a fixed delay after which onDelayDone chooses between showing a loaded ad and
 * leaving. The four flags are shared between these paths, and goToMain sets finishing so that
 * onDelayDone does nothing after it.
 */
package com.file.recovery.main;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.dradera.file.restore.layout.SplashBinding;
import com.file.recovery.ads.DuplicateFbManager;
import com.file.recovery.ads.FbInterstitialBackupManager;
import com.file.recovery.ads.GmsManager;
import com.file.recovery.ads.InterstitialBlockFbManager;
import com.file.recovery.ads.Navigator;
import com.mixedupapp.recoverfiles.R;

/**
 * Launcher: slides the logo up, loads the splash ad and, after a short delay, shows it or goes on
 * to the home screen.
 */
public class SplashActivity extends BaseActivity<SplashBinding> {

    /**
     * Milliseconds from onContentCreated until onDelayDone runs.
     */
    private static final long DELAY = 3000;

    boolean adPending = false;
    boolean delayDone = false;
    boolean finishing = false;
    boolean skipRequested = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onBeforeBind() {

    }

    @Override
    protected Toolbar getToolbar() {
        return null;
    }

    @Override
    protected void onAfterBind() {

    }

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    protected void onContentCreated(Bundle savedInstanceState) {
        new Handler().post(new SplashSlideTask(this));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                onDelayDone();
            }
        }, DELAY);
    }

    static void slideUp(SplashActivity activity, View view, Animator.AnimatorListener listener) {
        // Moves the view up by 80 dp in pixels: with density 2.0 it goes from 0 to -160 px, over
        // 800 ms; the listener fires when it ends.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", 0f, -view.getResources().getDisplayMetrics().density * 80);
        animator.setDuration(800);
        animator.addListener(listener);
        animator.start();
    }

    private void onDelayDone() {
        // Set before the finishing check, so the delay is recorded even when navigation has
        // already happened.
        delayDone = true;
        if (finishing) return;
        // A pending ad takes priority over a skip request. The loaded DuplicateFbManager ad is
        // preferred, otherwise GmsManager's is shown; with neither flag set, nothing happens here.
        if (adPending) {
            if (DuplicateFbManager.getInstance().isLoaded()) {
                DuplicateFbManager.getInstance().show();
            } else {
                GmsManager.getInstance().show();
            }
        } else if (skipRequested) {
            goToMain();
        }
    }

    /**
     * The Facebook splash ad failed to load: AdMob's is loaded instead.
     */
    void loadGmsSplashAd() {
        GmsManager.getInstance().load(new SplashInterstitialListener(this));
    }

    void goToMain() {
        // Set first so that an onDelayDone running later returns at once.
        finishing = true;
        // Loads the interstitials that the home screen's choices and the help screen show first.
        InterstitialBlockFbManager.getInstance().load();
        FbInterstitialBackupManager.getInstance().load();
        Navigator.openMain(this);
        // Removes the splash so the home screen does not return to it.
        finish();
    }
}
