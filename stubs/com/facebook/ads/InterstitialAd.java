/*
 * Stand-in for the Facebook Audience Network SDK's InterstitialAd: not the real SDK;
 * loads report on the main looper, a shown ad reports closed at once, a destroyed ad loads no more.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private static boolean loadFails = false;

    private final Context context;
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean destroyed;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    /** Test hook: when true, later loads report an error instead of loaded. */
    public static void setLoadFails(boolean fails) {
        loadFails = fails;
    }

    public String getPlacementId() {
        return placementId;
    }

    public void setAdListener(InterstitialAdListener l) {
        this.listener = l;
    }

    public void loadAd() {
        if (destroyed) {
            return;
        }
        final boolean fails = loadFails;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                InterstitialAdListener l = listener;
                if (l == null) {
                    return;
                }
                if (fails) {
                    l.onError(InterstitialAd.this, new AdError(1001, "No fill"));
                } else {
                    l.onAdLoaded(InterstitialAd.this);
                }
            }
        });
    }

    /** Reports displayed, then dismissed, at once; returns true like the real SDK's boolean. */
    public boolean show() {
        InterstitialAdListener l = listener;
        if (l != null) {
            l.onInterstitialDisplayed(this);
            l.onInterstitialDismissed(this);
        }
        // Always true here, even with no ad loaded; the real SDK returns false then.
        return true;
    }

    /** Releases the ad control: later loads report nothing. */
    public void destroy() {
        destroyed = true;
    }
}
