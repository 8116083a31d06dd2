/*
 * Adds all entries of a map to the map field of the message being built, first replacing that
 * field with a mutable copy when it is read-only.
 */
package unnamed;

import ads_mobile_sdk.MapMessage;
import ads_mobile_sdk.SdkMessage;
import ads_mobile_sdk.SdkMessage$Builder;

import java.util.Map;

public final class MapPutAllBuilder extends SdkMessage$Builder {
    public final void putAllValues(Map values) {
        this.ensureMutable();
        MapMessage message = (MapMessage) this.instance;
        if (!MapMessage.getMapField(message).isMutable()) {
            MapMessage.setMapField(message, MapMessage.getMapField(message).mutableCopy());
        }

        MapMessage.getMapField(message).putAll(values);
    }

    public MapPutAllBuilder(SdkMessage sdkMessage) {
        super(sdkMessage);
    }
}
