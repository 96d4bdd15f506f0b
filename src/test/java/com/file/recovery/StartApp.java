/*
 * Starts the app the way a launcher would, under Robolectric, and walks through its screens until
 * the home activity is reached. The start method asks for the package's launch intent and hands it
 * to launch, which builds the activity and prints its name and visible text. It then advances the
 * main looper in 100 ms steps and opens each activity that was started meanwhile. It stops at the
 * first MainA or after 600 steps.
 */
package com.file.recovery;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.file.recovery.main.MainA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The app's host here: launches the manifest's launcher activity under Robolectric, runs the
 * looper on until the home screen shows, and prints each screen reached with its visible text.
 * Run by the README's start command; not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The launch intent comes from the package manager for this app's own package, so the
        // launcher activity declared in the manifest decides where the walk begins.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = launch(intent);
        // At most 600 steps of 100 ms each, which is 60 seconds of simulated time. The walk ends
        // as soon as the current activity is a MainA.
        for (int step = 0; step < 600 && !(activity instanceof MainA); step++) {
            // Advancing the paused main looper's clock runs every task that falls due within those
            // 100 ms, such as delayed navigation.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // This takes the oldest intent that was started and not yet consumed. It is null when
            // nothing new was started during the step.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                activity = launch(next);
            }
        }
    }

    private static Activity launch(Intent intent) throws Exception {
        // The intent must name an explicit component. The class is resolved by name and narrowed
        // to Activity, so a component that is not an activity throws here.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives the activity through create, start, post-create, resume and visible, so its
        // layout is attached before the text is read.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Idling runs work that was posted during startup, so text that is set afterwards already
        // appears in the dump.
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder text = new StringBuilder();
        collect(activity.getWindow().getDecorView(), text);
        // Each screen prints as "== ClassName" followed by one indented line for each non-empty
        // text.
        System.out.println("== " + type.getSimpleName() + text);
        return activity;
    }

    private static void collect(View view, StringBuilder text) {
        // isShown is false if this view or any ancestor is not visible, so a hidden container
        // drops its whole subtree.
        if (!view.isShown()) {
            return;
        }
        // Empty TextViews are skipped so the dump lists only text a user would see.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append("\n   ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
