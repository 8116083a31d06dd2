/*
 * Holds one shared constant, CONFIG, set to ads_mobile_sdk.ww0.a.
 */
package unnamed;

public interface AdsConfig {
    public static final ads_mobile_sdk.ww0 CONFIG = ads_mobile_sdk.ww0.a;
}
