/* Stand-in for the platform's base Application that the app's RApplication extends: not the real platform class. */
package platform.core.app;

public class BaseApplication extends android.app.Application {
}
