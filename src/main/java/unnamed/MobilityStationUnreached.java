/*
 * Builds a MobilityStation from a presence mask and one value per field, where bit n marks the nth
 * field as present. Absent optional fields get null, or false for the virtual flag, and an absent
 * name or description is worked out from other fields. A mask that lacks any required bit goes to
 * the missing-fields helper with the serializer's descriptor.
 */
package unnamed;

/**
 * Members that the shrinker merged into MobilityStation and that nothing the program runs reaches (the constructor its
 * kotlinx serializer would call; no such serializer is in the program: the app builds MobilityStation from the
 * colibri model (MobilityApi) and from a Parcel (ParcelableFactory)); kept out of the build (build/excluded.txt, README).
 */
public final class MobilityStationUnreached {
    static final class MobilityStation {
    public MobilityStation(int i, String str, String str2, String str3, String str4, String str5, double d, double d2, String str6, Integer num, boolean z, StoreUris storeUris, RentalUris rentalUris, String str7, Integer num2, Integer num3, Long l, String str8, String str9) {
        // The required bits are 1, 2, 4, 32 and 64 (sum 103), which belong to id, type, brand,
        // latitude and longitude.
        if (103 != (i & 103)) {
            AdListenerBase.throwMissingFields(i, 103, MobilityStationSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = str;
        this.type = str2;
        this.brand = str3;
        if ((i & 8) == 0) {
            this.rawName = null;
        } else {
            this.rawName = str4;
        }
        if ((i & 16) == 0) {
            this.code = null;
        } else {
            this.code = str5;
        }
        this.latitude = d;
        this.longitude = d2;
        if ((i & 128) == 0) {
            this.customType = null;
        } else {
            this.customType = str6;
        }
        if ((i & 256) == 0) {
            this.capacity = null;
        } else {
            this.capacity = num;
        }
        // virtual is a primitive boolean, so an absent flag reads as false rather than null.
        this.virtual = (i & 512) == 0 ? false : z;
        if ((i & 1024) == 0) {
            this.storeUris = null;
        } else {
            this.storeUris = storeUris;
        }
        if ((i & 2048) == 0) {
            this.rentalUris = null;
        } else {
            this.rentalUris = rentalUris;
        }
        if ((i & 4096) == 0) {
            this.status = null;
        } else {
            this.status = str7;
        }
        if ((i & 8192) == 0) {
            this.vehiclesAvailable = null;
        } else {
            this.vehiclesAvailable = num2;
        }
        if ((i & 16384) == 0) {
            this.spacesAvailable = null;
        } else {
            this.spacesAvailable = num3;
        }
        if ((i & 32768) == 0) {
            this.lastReported = null;
        } else {
            this.lastReported = l;
        }
        if ((65536 & i) == 0) {
            // "code - rawName" when both are set, otherwise whichever is set.
            String displayName = this.rawName;
            // The fields that were just set are read here, so an absent name or code already
            // counts as null, whatever the arguments held.
            String code = this.code;
            if (displayName != null && displayName.length() != 0 && code != null && code.length() != 0) {
                displayName = HashUtil.join(code, " - ", displayName);
            } else if (displayName == null || displayName.length() == 0) {
                // For example, code "7" with no name gives "7", and neither one gives "".
                displayName = (code == null || code.length() == 0) ? "" : code;
            }
            this.name = displayName;
        } else {
            this.name = str8;
        }
        if ((i & 131072) == 0) {
            App app = App.instance;
            // The description is the bike name string that RegionUiUtils picks for the brand, read
            // through the app context.
            String string = AdEventFactory.getAppContext().getString(RegionUiUtils.getBikeNameRes(str3));
            // getClass() throws NullPointerException if getString returned null, so description is
            // never left null.
            string.getClass();
            this.description = string;
            // Returning here skips the assignment of the passed-in description below.
            return;
        }
        this.description = str9;
    }
    }
}
