/*
 * Hooks the end of the logo slide to ad loading: only then does the DuplicateFbManager load begin,
 * reporting to a listener bound to the task's activity.
 */
package com.file.recovery.main;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.file.recovery.ads.DuplicateFbManager;

/**
 * Loads the splash ad once the logo has slid up.
 */
class SplashLogoEndListener extends AnimatorListenerAdapter {
    final SplashSlideTask task;

    SplashLogoEndListener(SplashSlideTask task) {
        this.task = task;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        DuplicateFbManager.getInstance().load(new SplashAdListener(task.activity));
    }
}
