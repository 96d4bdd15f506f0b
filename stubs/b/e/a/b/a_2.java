package b.e.a.b;

/** Stand-in for the ad mediation SDK's obfuscated banner model constant: not the real SDK. */
public enum a_2 implements ad.mediation.sdk.banner.BannerCallback {
    AD_MODEL_LIGHT_MIDDLE
}
