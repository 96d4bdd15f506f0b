/*
 * Picks one app to promote from a fixed set of packages. Each pickRandomApp call rebuilds the list
 * from the packages not installed on the device, each paired with a string resource, and falls
 * back to the live weather package when every one is installed, so the list is never empty. The
 * choice is made with Math.random.
 */
package com.file.recovery.ads;

import com.file.recovery.RApplication;
import com.mixedupapp.recoverfiles.R;

import java.util.ArrayList;

public class PromoAppPicker {

    private static PromoAppPicker instance;
    /**
     * Package names checked on the device; statusSaverPackage is public, the rest are only read
     * here.
     */
    private static String liveWeatherPackage = "com.acme.liveweatherapp";
    private static String backupRestorePackage = "com.acmesoft.phonebackupapp";
    private static String killApsPackage = "com.brightcode.killaps";
    public static String statusSaverPackage = "com.brightcode.statussaver.videodownloder";
    private static String cleanMyPhonePackage = "com.acmesoft.cleanmyphone";
    private static String videoStatusMakerPackage = "com.acme.videostatusmaker";


    /**
     * Rebuilt on every pickRandomApp call, so it always reflects the installs at that moment.
     */
    private ArrayList<ContentItem> promoApps;

    private PromoAppPicker() {

    }

    private boolean isInstalled(String packageName) {
        return Utils.isAppInstalled(RApplication.getInstance(), packageName);
    }

    public static PromoAppPicker getInstance() {
        if (instance == null) {
            instance = new PromoAppPicker();
        }
        return instance;
    }

    /**
     * Checks the six packages in a fixed order and adds one item for each that is absent.
     */
    private void loadPromoApps() {

        promoApps = new ArrayList<>();
        if (!isInstalled(videoStatusMakerPackage)) {
            promoApps.add(new ContentItem(videoStatusMakerPackage, R.string.app_killer));
        }
        if (!isInstalled(liveWeatherPackage)) {
            promoApps.add(new ContentItem(liveWeatherPackage, R.string.free_up_space));
        }
        if (!isInstalled(backupRestorePackage)) {
            promoApps.add(new ContentItem(backupRestorePackage, R.string.duplicate_remover));
        }
        if (!isInstalled(killApsPackage)) {
            promoApps.add(new ContentItem(killApsPackage, R.string.empty_folder_cleaner));
        }
        if (!isInstalled(statusSaverPackage)) {
            promoApps.add(new ContentItem(statusSaverPackage, R.string.wifi_signal_meter));
        }
        if (!isInstalled(cleanMyPhonePackage)) {
            promoApps.add(new ContentItem(cleanMyPhonePackage, R.string.test_speed));
        }
        // Guarantees at least one item, so pickRandomApp can index without a size check.
        if (promoApps.size() == 0) {
            promoApps.add(new ContentItem(liveWeatherPackage, R.string.free_up_space));
        }
    }

    public ContentItem pickRandomApp() {

        loadPromoApps();

        // pick app we haven't installed
        ContentItem app;
        // A single candidate is returned directly, skipping the random draw.
        if (promoApps.size() == 1) {
            app = promoApps.get(0);
        } else {
            // Math.random()*10 truncates to 0 through 9, then the remainder picks an index. With
            // six candidates, draws 0 to 9 give indexes 0, 1, 2, 3, 4, 5, 0, 1, 2, 3.
            int idx = (int) (Math.random() * 10) % promoApps.size();
            app = promoApps.get(idx);
        }
        return app;
    }
}
