/*
 * When the process starts, this application subclass stores itself as a static singleton, starts
 * the ad manager and registers an activity lifecycle tracker. Its package-private counter and ad
 * timestamp are open to other classes in this package.
 */
package com.file.recovery;

import android.app.Activity;

import com.file.recovery.ads.AdManager;

import platform.core.app.BaseApplication;

public class RApplication extends BaseApplication {
    private static RApplication instance;
    int startedCount = 0;
    /**
     * -1 means no ad time is recorded; resetLastAdTime restores that value.
     */
    long lastAdTime = -1;

    public static RApplication getInstance() {
        return instance;
    }

    /**
     * Returns false for the activities excluded by class name.
     */
    final boolean shouldShowAd(Activity activity) {
        // Matching is by substring of the local class name, so any name containing one of the four
        // strings, e.g. ui.HelpLActivity, returns false.
        return !activity.getLocalClassName().contains("LActivity")
                && !activity.getLocalClassName().contains("ScanAnimationActivity")
                && !activity.getLocalClassName().contains("IntroActivity")
                && !activity.getLocalClassName().contains("AdActivity");
    }

    private void registerTracker() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(this));
    }

    public void resetLastAdTime() {
        lastAdTime = -1;
    }

    @Override
    public void onCreate() {
        {
            super.onCreate();
            // The instance is stored before AdManager.init runs, so code reached from that init
            // can already get it through getInstance.
            instance = this;
            {
                AdManager.getInstance().init(this);
            }
            {
                // Register lifecycle callbacks
                registerTracker();
            }
        }
    }
}
