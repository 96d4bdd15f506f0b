/*
 * Front door for ads: init stores a context and gives the mediation SDK one request builder,
 * showBanner turns its arguments into an AdBannerRequest for the SDK, and three interstitial
 * methods try prepared ads in a fixed order. showInterstitial tries the Facebook manager, then the
 * AdMob manager, then hands over to showTertiaryInterstitial. showBackupInterstitial and
 * showTertiaryInterstitial each try their own Facebook-then-AdMob pair and report false when
 * neither has an ad. None of these methods starts a load; they only show what the manager
 * singletons already hold.
 */
package com.file.recovery.ads;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;

import ad.mediation.sdk.AdBannerRequest;
import ad.mediation.sdk.AdSdk;
import ad.mediation.sdk.banner.BannerCallback;
import app.callback.ResultListener;

import java.util.ArrayList;
import java.util.List;

public class AdManager {

    /**
     * Created lazily by getInstance, which is synchronized, so concurrent first calls still share
     * one instance.
     */
    private static AdManager instance;

    private Context context;

    /**
     * Passed to buildRequest as the keyword list, not as a placement.
     */
    private static final String[] placementIds = {
            "YOUR_FACEBOOK_PLACEMENT_ID",
    };

    private AdManager() {
    }

    /**
     * Null or empty keywords add nothing, and a null or empty webUrl (per TextUtils.isEmpty)
     * leaves the URL unset, so both arguments are optional.
     */
    private AdSdk.RequestBuilder buildRequest(String placement, String[] keywords,
                                              String webUrl) {
        AdSdk.RequestBuilder builder = new AdSdk.RequestBuilder();
        builder.setPlacement(placement);
        if (keywords != null && keywords.length > 0) {
            for (String keyword : keywords) {
                builder.addKeyword(keyword);
            }
        }
        if (!TextUtils.isEmpty(webUrl)) {
            builder.setUrl(webUrl);
        }
        return builder;
    }


    public static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context;

        List<AdSdk.RequestBuilder> builders = new ArrayList<AdSdk.RequestBuilder>();
        // One request is built under the placement "result_key", with the placement id array as
        // its keywords.
        AdSdk.RequestBuilder builder = buildRequest("result_key", placementIds, "YOUR_ADMOB_RESULT_AD_UNIT_ID");
        builders.add(builder);

        // The SDK gets the context passed in here, the same one stored in the field above.
        AdSdk.getInstance().init(context, "YOUR_ADMOB_APP_ID", builders);

    }

    /**
     * A null container makes this a silent no-op: no request is sent and neither the banner
     * callback nor the result listener is called.
     */
    public void showBanner(Context context, FrameLayout container, String placementId, BannerCallback bannerCallback, boolean refresh, ResultListener listener) {
        if(container == null) {
            return;
        }

        final AdBannerRequest request = new AdBannerRequest(context);
        request.setContainer(container);
        request.setBannerCallback(bannerCallback);
        request.setPlacementId(placementId);
        request.setRefresh(refresh);
        request.setResultListener(listener);
        AdSdk.getInstance().loadBanner(request);
    }

    /**
     * Returns after the first manager that reports a loaded ad, wrapping the callback in a
     * forwarding object bound to this manager.
     */
    public void showInterstitial(final ResultCallback callback) {
        FbInterstitialManager fbInterstitialManager = FbInterstitialManager.getInstance();
        if(fbInterstitialManager.isLoaded()) {
            fbInterstitialManager.show(new FbForwardingCallback(this, callback));
            return;
        }

        AdMobInterstitialManager admobInterstitialManager = AdMobInterstitialManager.getInstance();
        if(admobInterstitialManager.isLoaded()) {
            admobInterstitialManager.show(new AdMobDelayedCallback(this, callback));
            return;
        }

        // With neither primary network ready, the tertiary chain decides, and it reports false if
        // it also has nothing.
        showTertiaryInterstitial(callback);
    }

    public void showBackupInterstitial(final ResultCallback callback) {
        final FbInterstitialBackupManager fbInterstitialManager = FbInterstitialBackupManager.getInstance();
        if(fbInterstitialManager.isLoaded()) {
            fbInterstitialManager.show(new FbBackupForwardingCallback(this, callback));
            return;
        }

        final AdMobInterstitialBackupManager admobInterstitialManager = AdMobInterstitialBackupManager.getInstance();
        if(admobInterstitialManager.isLoaded()) {
            admobInterstitialManager.show(new AdMobBackupDelayedCallback(this, callback));
            return;
        }

        // A null callback is allowed; the false result is then simply dropped.
        if(callback != null) {
            callback.onResult(false);
        }
    }

    public void showTertiaryInterstitial(final ResultCallback callback) {
        final InterstitialBlockFbManager fbInterstitialManager = InterstitialBlockFbManager.getInstance();
        if(fbInterstitialManager.isLoaded()) {
            fbInterstitialManager.show(new BlockFbForwardingCallback(this, callback));
            return;
        }

        final InterstitialBlockGmsManager admobInterstitialManager = InterstitialBlockGmsManager.getInstance();

        if(admobInterstitialManager.isLoaded()) {
            admobInterstitialManager.show(new BlockGmsDelayedCallback(this, callback));
            return;
        }

        if(callback != null) {
            callback.onResult(false);
        }
    }

}
