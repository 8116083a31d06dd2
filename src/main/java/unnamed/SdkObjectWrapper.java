/*
 * Holds one u63 SDK object in a final field set at construction.
 */
package unnamed;

public final class SdkObjectWrapper {
    public final ads_mobile_sdk.u63 sdkObject;

    public SdkObjectWrapper(ads_mobile_sdk.u63 sdkObject) {
        this.sdkObject = sdkObject;
    }
}
