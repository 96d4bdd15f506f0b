/*
 * Stand-in for the support library's AppCompatActivity: a platform Activity whose toolbar becomes
 * the platform action bar.
 */
package android.support.v7.app;

import android.app.Activity;
import android.support.v7.widget.Toolbar;

public class AppCompatActivity extends Activity {
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** getSupportActionBar. */
    public ActionBar q() {
        return getActionBar() == null ? null : new ActionBar(getActionBar());
    }
}
