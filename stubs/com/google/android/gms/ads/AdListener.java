/*
 * Stand-in for Google Mobile Ads' AdListener: not the real SDK.
 * Some subclasses override the short names and some the usual ones; the usual
 * method hands on to the short one, so both kinds hear each event once.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
        a();
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
        e();
    }

    public void onAdOpened() {
        c();
    }

    public void onAdLoaded() {
        d();
    }

    /** Short name: closed. */
    public void a() {
    }

    /** Short name: opened. */
    public void c() {
    }

    /** Short name: loaded. */
    public void d() {
    }

    /** Short name: left application. */
    public void e() {
    }
}
