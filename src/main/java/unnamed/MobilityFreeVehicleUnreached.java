/*
 * Builds a MobilityFreeVehicle from a presence mask and one value per field, in the shape of a
 * kotlinx serialization constructor. Bit n of the mask marks the nth field as present. Absent
 * optional fields become null, while an absent display name or brand label is worked out from
 * other fields. When a required bit is missing, the serializer's descriptor goes to the
 * missing-fields helper instead.
 */
package unnamed;

/**
 * Members that the shrinker merged into MobilityFreeVehicle and that nothing the program runs reaches (the constructor its
 * kotlinx serializer would call; no such serializer is in the program: the app builds MobilityFreeVehicle from the
 * colibri model (MobilityApi) and from a Parcel (ParcelableFactory)); kept out of the build (build/excluded.txt, README).
 */
public final class MobilityFreeVehicleUnreached {
    static final class MobilityFreeVehicle {
    public MobilityFreeVehicle(int i, String id, String type, String brand, String rawName, String code, double latitude, double longitude, String customType, String stationRef, Boolean isReserved, Boolean isDisabled, ParcelableTag storeUris, ParcelableCategory rentalUris, Double currentRangeMeters, Double currentFuelPercent, Long lastReported, String displayName, String brandLabel) {
        String label;
        // 103 is 1+2+4+32+64, the bits of id, type, brand, latitude and longitude, which are the
        // only fields assigned without a check. For example, a mask of 7 lacks both coordinates
        // and fails here.
        if (103 != (i & 103)) {
            AdListenerBase.throwMissingFields(i, 103, MobilityFreeVehicleSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.type = type;
        this.brand = brand;
        if ((i & 8) == 0) {
            this.rawName = null;
            // The local is cleared as well, so the display name worked out below treats an absent
            // name as null, whatever value was passed in.
            rawName = null;
        } else {
            this.rawName = rawName;
        }
        if ((i & 16) == 0) {
            this.code = null;
            // The code local is cleared for the same reason, since the display name reads it.
            code = null;
        } else {
            this.code = code;
        }
        this.latitude = latitude;
        this.longitude = longitude;
        if ((i & 128) == 0) {
            this.customType = null;
        } else {
            this.customType = customType;
        }
        if ((i & 256) == 0) {
            this.stationRef = null;
        } else {
            this.stationRef = stationRef;
        }
        if ((i & 512) == 0) {
            this.isReserved = null;
        } else {
            this.isReserved = isReserved;
        }
        if ((i & 1024) == 0) {
            this.isDisabled = null;
        } else {
            this.isDisabled = isDisabled;
        }
        if ((i & 2048) == 0) {
            this.storeUris = null;
        } else {
            this.storeUris = storeUris;
        }
        if ((i & 4096) == 0) {
            this.rentalUris = null;
        } else {
            this.rentalUris = rentalUris;
        }
        if ((i & 8192) == 0) {
            this.currentRangeMeters = null;
        } else {
            this.currentRangeMeters = currentRangeMeters;
        }
        if ((i & 16384) == 0) {
            this.currentFuelPercent = null;
        } else {
            this.currentFuelPercent = currentFuelPercent;
        }
        if ((32768 & i) == 0) {
            this.lastReported = null;
        } else {
            this.lastReported = lastReported;
        }
        if ((65536 & i) == 0) {
            // "code - rawName" when both are present, otherwise whichever one is present
            if (rawName != null && rawName.length() != 0 && code != null && code.length() != 0) {
                // For example, code "A12" and name "Main" give "A12 - Main". A name with an empty
                // code is kept unchanged.
                rawName = code + " - " + rawName;
            } else if (rawName == null || rawName.length() == 0) {
                if (code != null && code.length() != 0) {
                    rawName = code;
                } else {
                    // When both name and code are absent or empty, the display name is the empty
                    // string, never null.
                    rawName = "";
                }
            }
            this.displayName = rawName;
        } else {
            this.displayName = displayName;
        }
        if ((i & 131072) == 0) {
            Context context = AdEventFactory.getContext();
            // An absent brand label is looked up through the app context by brand. Brand must be
            // non-null here, because a switch on a null String throws NullPointerException.
            switch (brand) {
                case "dott":
                    label = context.getString(2131820686);
                    break;
                case "lime":
                    // Lime is the only brand whose string depends on the vehicle type: "scooter"
                    // gets one string and any other type gets the other.
                    label = context.getString(type.equals("scooter") ? 2131820689 : 2131820688);
                    break;
                case "manfred":
                    label = context.getString(2131820690);
                    break;
                case "molbubi":
                    label = context.getString(2131820691);
                    break;
                // Any brand not listed gets the shared fallback string, including a listed name
                // written in different case.
                default:
                    label = context.getString(2131820687);
                    break;
            }
        } else {
            label = brandLabel;
        }
        this.brandLabel = label;
    }
    }
}
