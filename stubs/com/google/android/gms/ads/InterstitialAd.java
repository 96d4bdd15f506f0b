/*
 * Stand-in for Google Mobile Ads' InterstitialAd: not the real SDK;
 * loads report on the main looper, a shown ad reports closed at once.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private static boolean loadFails = false;

    private final Context context;
    private String adUnitId;
    private AdListener listener;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    /** Test hook: when true, later loads report failure instead of loaded. */
    public static void setLoadFails(boolean fails) {
        loadFails = fails;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike the SDK, which throws when no ad unit id is set, this load ignores it.
     */
    public void loadAd(AdRequest request) {
        final boolean fails = loadFails;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                AdListener l = listener;
                if (l == null) {
                    return;
                }
                if (fails) {
                    l.onAdFailedToLoad(3);
                } else {
                    l.onAdLoaded();
                }
            }
        });
    }

    /** Reports closed at once. */
    public void show() {
        AdListener l = listener;
        if (l != null) {
            l.onAdClosed();
        }
    }
}
