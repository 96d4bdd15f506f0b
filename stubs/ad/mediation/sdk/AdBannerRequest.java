/* Stand-in for the ad mediation SDK's AdBannerRequest: not the real SDK; only holds what AdSdk needs. */
package ad.mediation.sdk;

import ad.mediation.sdk.banner.BannerCallback;
import android.content.Context;
import android.widget.FrameLayout;
import app.callback.ResultListener;

public class AdBannerRequest {
    final Context context;
    FrameLayout container;
    BannerCallback bannerCallback;
    String placementId;
    boolean refresh;
    ResultListener resultListener;

    public AdBannerRequest(Context context) {
        this.context = context;
    }

    public void setContainer(FrameLayout container) {
        this.container = container;
    }

    public void setBannerCallback(BannerCallback bannerCallback) {
        this.bannerCallback = bannerCallback;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    public void setResultListener(ResultListener resultListener) {
        this.resultListener = resultListener;
    }
}
