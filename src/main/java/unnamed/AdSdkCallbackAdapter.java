/*
 * Passes the callbacks object unchanged to the superclass constructor.
 */
package unnamed;

import ads_mobile_sdk.vz0$a;

public final class AdSdkCallbackAdapter extends vz0$a {
    public AdSdkCallbackAdapter(ads_mobile_sdk.vz0 callbacks) {
        super(callbacks);
    }
}
