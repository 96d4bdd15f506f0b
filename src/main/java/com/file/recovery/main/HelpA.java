/*
 * A help and intro screen whose exits can pass through an interstitial ad. The "back" intent extra
 * is read before binding and decides whether the back key shows the ad or leaves at once. The
 * start button always goes through the ad. HelpBackCallback receives this activity and can use
 * backToPrevious to reach the superclass back handling without re-entering the override.
 */
package com.file.recovery.main;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.file.recovery.RApplication;
import com.file.recovery.ads.AdManager;
import com.file.recovery.ads.InterstitialBlockFbManager;
import com.mixedupapp.recoverfiles.R;
import com.dradera.file.restore.layout.CardTextBinding;

public class HelpA extends BaseActivity<CardTextBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help_intro;
    }

    @Override
    protected void onBeforeBind() {
        adOnBack = getIntent().getBooleanExtra("back", false);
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
        // Starts loading an interstitial as soon as content is created, well before back or start
        // is pressed.
        InterstitialBlockFbManager.getInstance().load();
    }

    /**
     * Defaults to false, so an intent without the extra leaves directly on back.
     */
    boolean adOnBack = false;

    // Lets the ad callbacks run the default back handling
    static void backToPrevious(HelpA activity) {
        activity.superOnBackPressed();
    }

    @Override
    public void onBackPressed() {
        if (adOnBack) {
            AdManager.getInstance().showBackupInterstitial(new HelpBackCallback(this));
        } else {
            // Coming back to the app after this opens no help screen.
            RApplication.getInstance().resetLastAdTime();
            super.onBackPressed();
        }
    }

    public void onStartClick(View view) {
        AdManager.getInstance().showBackupInterstitial(new HelpBackCallback(this));
    }

    /**
     * Calls the superclass directly; calling onBackPressed here would re-enter the override and
     * show the ad again whenever adOnBack is true.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
