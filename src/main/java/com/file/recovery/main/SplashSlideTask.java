package com.file.recovery.main;

/**
 * Starts the splash slide animation on the logo view.
 */
class SplashSlideTask implements Runnable {
    final SplashActivity activity;

    /**
     * Holds the splash activity so the posted task can reach its logo binding.
     */
    SplashSlideTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Runs from the posted task, after onCreate has set the binding.
        SplashActivity.slideUp(activity, activity.binding.logoImage, new SplashLogoEndListener(this));
    }
}
