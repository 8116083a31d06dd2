/*
 * Subclass that only hands the given source to its parent constructor.
 */
package unnamed;

public final class AdSourceWrapper extends ads_mobile_sdk.vz0.a {
    public AdSourceWrapper(ads_mobile_sdk.vz0 source) {
        super(source);
    }
}
