/*
 * Runnable that remembers an activity and its tracker and, when run, calls Navigator.openHelp on
 * that activity with true.
 */
package com.file.recovery;

import android.app.Activity;

import com.file.recovery.ads.Navigator;

class ShowAdTask implements Runnable {
    final Activity activity;
    final ActivityLifecycleTracker owner;

    ShowAdTask(ActivityLifecycleTracker activityLifecycleTracker, Activity activity) {
        this.owner = activityLifecycleTracker;
        this.activity = activity;
    }

    @Override
    public void run() {
        Navigator.openHelp(activity, true);
    }
}
