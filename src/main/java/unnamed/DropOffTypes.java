package unnamed;

import transit.model.enums.DropOffType;

/** DropOffType by its GTFS code (0..3, the enum's order); null for any other code. */
public final class DropOffTypes {
    private DropOffTypes() {
    }

    public static DropOffType fromCode(byte code) {
        DropOffType[] values = DropOffType.values();
        return code >= 0 && code < values.length ? values[code] : null;
    }
}
