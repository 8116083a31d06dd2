/*
 * Subclasses vz0$a and passes the given vz0 adapter straight through.
 */
package unnamed;

import ads_mobile_sdk.vz0$a;

public final class AdWrapper2 extends vz0$a {
    public AdWrapper2(ads_mobile_sdk.vz0 adapter) {
        super(adapter);
    }
}
