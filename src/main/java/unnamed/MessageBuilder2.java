/*
 * Builder over a vz0 message. setTimestampMicros calls d$3, then on the o6 message held in b it
 * passes k's value with its lowest bit set to z, and passes the timestamp to q.
 */
package unnamed;

import ads_mobile_sdk.vz0$a;

public final class MessageBuilder2 extends vz0$a {
    public MessageBuilder2(ads_mobile_sdk.vz0 instance) {
        super(instance);
    }

    public final void setTimestampMicros(long timestampMicros) {
        d$3();
        ads_mobile_sdk.o6 message = (ads_mobile_sdk.o6) this.b;
        ads_mobile_sdk.o6.z(message, ads_mobile_sdk.o6.k(message) | 1);
        ads_mobile_sdk.o6.q(message, timestampMicros);
    }
}
