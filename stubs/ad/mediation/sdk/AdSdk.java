/*
 * Stand-in for the ad mediation SDK's AdSdk entry point: not the real SDK;
 * a banner puts one plain placeholder view into its container on the main looper.
 */
package ad.mediation.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import app.callback.ResultListener;
import java.util.ArrayList;
import java.util.List;

public class AdSdk {
    private static final AdSdk INSTANCE = new AdSdk();
    private static boolean loadFails = false;

    private Context context;
    private String appId;
    private final List<RequestBuilder> builders = new ArrayList<RequestBuilder>();

    public static AdSdk getInstance() {
        return INSTANCE;
    }

    /** Test hook: when true, later banner loads report failure and add no view. */
    public static void setLoadFails(boolean fails) {
        loadFails = fails;
    }

    public void init(Context context, String appId, List<RequestBuilder> builders) {
        this.context = context;
        this.appId = appId;
        this.builders.clear();
        if (builders != null) {
            this.builders.addAll(builders);
        }
    }

    public void loadBanner(final AdBannerRequest request) {
        final boolean fails = loadFails;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ResultListener listener = request.resultListener;
                FrameLayout container = request.container;
                if (fails) {
                    if (listener != null) {
                        listener.onFailure();
                        listener.onDone();
                    }
                    return;
                }
                container.removeAllViews();
                TextView placeholder = new TextView(container.getContext());
                placeholder.setText("Ad");
                placeholder.setGravity(Gravity.CENTER);
                placeholder.setTextColor(0xFF424242);
                placeholder.setBackgroundColor(0xFFE0E0E0);
                float density = container.getContext().getResources().getDisplayMetrics().density;
                int height = (int) (50 * density + 0.5f);
                container.addView(placeholder,
                        new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
                if (listener != null) {
                    listener.onSuccess();
                    listener.onDone();
                }
            }
        });
    }

    /** Stand-in for the SDK's per-network request builder; only stores values. */
    public static class RequestBuilder {
        private String placement;
        private String url;
        private final List<String> keywords = new ArrayList<String>();

        public RequestBuilder setPlacement(String placement) {
            this.placement = placement;
            return this;
        }

        public RequestBuilder addKeyword(String keyword) {
            keywords.add(keyword);
            return this;
        }

        public RequestBuilder setUrl(String url) {
            this.url = url;
            return this;
        }
    }
}
