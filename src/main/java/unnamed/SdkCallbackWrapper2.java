/*
 * Subclasses vz0.a without adding behaviour, passing the delegate straight through.
 */
package unnamed;

import ads_mobile_sdk.vz0;

public final class SdkCallbackWrapper2 extends vz0.a {


    public SdkCallbackWrapper2(vz0 delegate) {
        super(delegate);
    }
}
