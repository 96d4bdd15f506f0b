/* Stand-in for the ad mediation SDK's banner model/style marker: not the real SDK; no methods are called. */
package ad.mediation.sdk.banner;

public interface BannerCallback {
}
