/*
 * Picks an app to promote from two packages. Each pickApp call rebuilds the list from those not
 * installed, falls back to the live weather package if both are installed, and returns the first
 * entry for recovery calls or otherwise a random one.
 */
package com.file.recovery.ads;

import com.file.recovery.RApplication;
import com.mixedupapp.recoverfiles.R;

import java.util.ArrayList;

public class PromoAppSelector {

    private static PromoAppSelector instance;

    private static String liveWeatherPackage = "com.acme.liveweatherapp";
    private static String videoStatusMakerPackage = "com.acme.videostatusmaker";

    /**
     * Rebuilt on every pickApp call, so it reflects the installs at that moment.
     */
    private ArrayList<ContentItem> promoApps;

    private PromoAppSelector() {

    }

    public static PromoAppSelector getInstance() {
        if (instance == null) {
            instance = new PromoAppSelector();
        }
        return instance;
    }

    private boolean isInstalled(String packageName) {
        return Utils.isAppInstalled(RApplication.getInstance(), packageName);
    }

    private void loadPromoApps() {
        /**
         * create list for promo apps which are not installed
         */
        promoApps = new ArrayList<>();
        if (!isInstalled(liveWeatherPackage)) {
            promoApps.add(new ContentItem(liveWeatherPackage, R.string.free_up_space));
        }
        if (!isInstalled(videoStatusMakerPackage)) {
            promoApps.add(new ContentItem(videoStatusMakerPackage, R.string.app_killer));
        }

        if (!isInstalled(liveWeatherPackage)) {
            promoApps.add(new ContentItem(liveWeatherPackage, R.string.free_up_space));
        }

        // Keeps the list non-empty so pickApp can always index it.
        if (promoApps.size() == 0) {
            promoApps.add(new ContentItem(liveWeatherPackage, R.string.free_up_space));
        }
    }

    /**
     * isRecover=true always returns the first entry, so the result is the same on every call while
     * installs do not change.
     */
    public ContentItem pickApp(boolean isRecover) {

        loadPromoApps();

        // pick app we haven't installed
        ContentItem app;
        if (isRecover || promoApps.size() == 1) {
            app = promoApps.get(0);
        } else {
            // Math.random()*10 becomes 0 to 9 before the remainder; with two candidates, even
            // draws give index 0 and odd draws give index 1.
            int idx = (int) (Math.random() * 10) % promoApps.size();
            app = promoApps.get(idx);
        }

        return app;
    }
}
