/*
 * Builder for the pr0 message: setFlags calls d$3 first, stores HashCombiner.combine(i), then ORs
 * 8 into the value read through d.
 */
package unnamed;

import ads_mobile_sdk.vz0$a;

public final class FlagsBuilder extends vz0$a {
    public FlagsBuilder(ads_mobile_sdk.vz0 parent) {
        super(parent);
    }

    public final void setFlags(int i) {
        d$3();
        ads_mobile_sdk.pr0 message = (ads_mobile_sdk.pr0) this.b;
        message.getClass();
        ads_mobile_sdk.pr0.f(message, HashCombiner.combine(i));
        int d = ads_mobile_sdk.pr0.d(message);
        ads_mobile_sdk.pr0.e(message, d | 8);
    }
}
