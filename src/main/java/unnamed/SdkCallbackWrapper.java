/*
 * Subclasses vz0.a without adding behaviour, passing the delegate straight through.
 */
package unnamed;

import ads_mobile_sdk.vz0;

public final class SdkCallbackWrapper extends vz0.a {
    public SdkCallbackWrapper(vz0 delegate) {
        super(delegate);
    }
}
