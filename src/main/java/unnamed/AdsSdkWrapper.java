/*
 * Subclasses the ads SDK's nested vz0$a type and passes the outer instance straight to its
 * constructor.
 */
package unnamed;

import ads_mobile_sdk.vz0$a;

public final class AdsSdkWrapper extends vz0$a {
    public AdsSdkWrapper(final ads_mobile_sdk.vz0 outer) {
        super(outer);
    }
}
