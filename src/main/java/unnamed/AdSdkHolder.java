/*
 * Wraps one ads_mobile_sdk.je2 value in a single public final field.
 */
package unnamed;

public final class AdSdkHolder {
    public final ads_mobile_sdk.je2 adSdk;

    public AdSdkHolder(ads_mobile_sdk.je2 adSdk) {
        this.adSdk = adSdk;
    }
}
