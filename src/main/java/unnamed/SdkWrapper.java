/*
 * Subclass of vz0$a that only forwards its owner to the parent constructor.
 */
package unnamed;

import ads_mobile_sdk.vz0$a;

public final class SdkWrapper extends vz0$a {
    public SdkWrapper(ads_mobile_sdk.vz0 owner) {
        super(owner);
    }
}
