/* Stand-in for the ad mediation SDK's obfuscated banner model constant: not the real SDK. */
package b.e.a.b;

public enum a_2 implements ad.mediation.sdk.banner.BannerCallback {
    AD_MODEL_LIGHT_MIDDLE
}
