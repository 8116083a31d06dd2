package unnamed;

import transit.model.enums.PickupType;

/** PickupType by its GTFS code (0..3, the enum's order); null for any other code. */
public final class PickupTypes {
    private PickupTypes() {
    }

    public static PickupType fromCode(byte code) {
        PickupType[] values = PickupType.values();
        return code >= 0 && code < values.length ? values[code] : null;
    }

    public static PickupType fromByte(byte code) {
        return fromCode(code);
    }
}
