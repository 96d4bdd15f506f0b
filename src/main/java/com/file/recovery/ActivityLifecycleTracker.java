package com.file.recovery;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

/**
 * Counts started activities; when the app comes back to the foreground after an ad time was
 * recorded, it opens the help screen over the activity that starts.
 */
class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    final RApplication application;

    ActivityLifecycleTracker(RApplication application) {
        this.application = application;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // From 0 to 1: the app comes to the foreground. The first start only records the time.
        if (application.startedCount++ == 0) {
            // A lastAdTime of -1 means no time is recorded yet, so nothing shows; shouldShowAd can
            // also refuse the activity.
            if (application.shouldShowAd(activity) && application.lastAdTime != -1) {
                // Posted rather than run now, so the activity finishes starting first.
                new Handler().post(new ShowAdTask(this, activity));
            }
            // Recorded on every return to the foreground, whether or not the ad showed.
            application.lastAdTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Reaches 0 when the last started activity stops, so the next start counts as a return.
        application.startedCount--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
