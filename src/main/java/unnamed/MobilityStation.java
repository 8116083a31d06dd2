/*
 * Immutable place record for a station with a location, vehicle and space counts, status and
 * links. It can travel as a Parcelable or through kotlinx serialization. The constructor takes
 * sixteen raw fields and derives two display strings: name from code and rawName, and description
 * from a string resource chosen by brand. getName and getDescription then choose between those two
 * strings. equals and hashCode cover the sixteen raw fields but not the derived strings, and
 * writeToParcel flattens the raw fields in a fixed order with presence flags for the nullable
 * ones.
 */
package unnamed;

import kotlinx.serialization.Serializable;

import android.os.Parcel;
import android.os.Parcelable;

import hu.torsalor.menetrend.App;

import transit.model.Place;

@Serializable
public final class MobilityStation implements Place, Parcelable {
    public static final MobilityStationCompanion Companion = new MobilityStationCompanion();
    /**
     * Whatever reads a parcel back must consume values in exactly the order, and with the same 0/1
     * presence flags, that writeToParcel writes them.
     */
    public static final Parcelable.Creator<MobilityStation> CREATOR = new ParcelableFactory((byte) 26);
    public final String brand;
    public final Integer capacity;
    public final String code;
    public final String customType;
    /**
     * Resource string looked up from brand in the constructor; it is not written to the parcel.
     */
    public final String description;
    public final String id;
    public final Long lastReported;
    public final double latitude;
    public final double longitude;
    /**
     * Derived display name. It is an empty string when both code and rawName are null or empty.
     */
    public final String name;
    public final String rawName;
    public final RentalUris rentalUris;
    public final Integer spacesAvailable;
    public final String status;
    public final StoreUris storeUris;
    public final String type;
    public final Integer vehiclesAvailable;
    public final boolean virtual;


    /**
     * spacesAvailable is not checked, so a station that reports only spacesAvailable still counts
     * as having no counts.
     */
    public final boolean hasNoCounts() {
        return this.capacity == null && this.vehiclesAvailable == null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobilityStation)) {
            return false;
        }
        MobilityStation mobilityStation = (MobilityStation) obj;
        // Doubles are compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0.
        // name and description are left out because they follow from code, rawName and brand.
        return ComposeRuntimeKt.areObjectsOfSameType(this.id, mobilityStation.id) && ComposeRuntimeKt.areObjectsOfSameType(this.type, mobilityStation.type) && ComposeRuntimeKt.areObjectsOfSameType(this.brand, mobilityStation.brand) && ComposeRuntimeKt.areObjectsOfSameType(this.rawName, mobilityStation.rawName) && ComposeRuntimeKt.areObjectsOfSameType(this.code, mobilityStation.code) && Double.compare(this.latitude, mobilityStation.latitude) == 0 && Double.compare(this.longitude, mobilityStation.longitude) == 0 && ComposeRuntimeKt.areObjectsOfSameType(this.customType, mobilityStation.customType) && ComposeRuntimeKt.areObjectsOfSameType(this.capacity, mobilityStation.capacity) && this.virtual == mobilityStation.virtual && ComposeRuntimeKt.areObjectsOfSameType(this.storeUris, mobilityStation.storeUris) && ComposeRuntimeKt.areObjectsOfSameType(this.rentalUris, mobilityStation.rentalUris) && ComposeRuntimeKt.areObjectsOfSameType(this.status, mobilityStation.status) && ComposeRuntimeKt.areObjectsOfSameType(this.vehiclesAvailable, mobilityStation.vehiclesAvailable) && ComposeRuntimeKt.areObjectsOfSameType(this.spacesAvailable, mobilityStation.spacesAvailable) && ComposeRuntimeKt.areObjectsOfSameType(this.lastReported, mobilityStation.lastReported);
    }

    @Override
    public final String getDescription() {
        // When name is empty, getName already falls back to description, so this returns "" in
        // that case to avoid showing the same text twice.
        if (this.name.length() > 0) {
            return this.description;
        }
        return "";
    }

    @Override
    public final double getLatitude() {
        return this.latitude;
    }

    @Override
    public final double getLongitude() {
        return this.longitude;
    }

    @Override
    public final String getName() {
        String str = this.name;
        // Example: code and rawName both null give name "", so getName returns the brand
        // description while getDescription returns "".
        if (str.length() == 0) {
            str = this.description;
        }
        return str;
    }

    @Override
    public final boolean hasNonGeneratedName() {
        // Fixed true for every station, whatever name was derived.
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same sixteen fields in the same order as equals, with multiplier 31 and null
        // counted as 0. lastReported is added last and is not multiplied, which keeps the result
        // consistent with equals.
        int hash = HashUtil.hashString(HashUtil.hashString(this.id.hashCode() * 31, 31, this.type), 31, this.brand);
        int zero = 0;
        String rawName = this.rawName;
        int i1 = (hash + (rawName == null ? 0 : rawName.hashCode())) * 31;
        String code = this.code;
        int i2 = (i1 + (code == null ? 0 : code.hashCode())) * 31;
        int i3 = HashUtil.hashDouble(this.latitude, i2, 31);
        int i4 = HashUtil.hashDouble(this.longitude, i3, 31);
        String customType = this.customType;
        int i5 = (i4 + (customType == null ? 0 : customType.hashCode())) * 31;
        Integer capacity = this.capacity;
        int i6 = BoolHashCombiner.hashBoolean((i5 + (capacity == null ? 0 : capacity.hashCode())) * 31, 31, this.virtual);
        StoreUris storeUris = this.storeUris;
        int i7 = (i6 + (storeUris == null ? 0 : storeUris.hashCode())) * 31;
        RentalUris rentalUris = this.rentalUris;
        int i8 = (i7 + (rentalUris == null ? 0 : rentalUris.hashCode())) * 31;
        String status = this.status;
        int i9 = (i8 + (status == null ? 0 : status.hashCode())) * 31;
        Integer vehiclesAvailable = this.vehiclesAvailable;
        int i10 = (i9 + (vehiclesAvailable == null ? 0 : vehiclesAvailable.hashCode())) * 31;
        Integer spacesAvailable = this.spacesAvailable;
        int i11 = (i10 + (spacesAvailable == null ? 0 : spacesAvailable.hashCode())) * 31;
        Long lastReported = this.lastReported;
        return i11 + (lastReported != null ? lastReported.hashCode() : zero);
    }

    public final boolean isClosed() {
        return ComposeRuntimeKt.areObjectsOfSameType(this.status, "closed");
    }

    public final boolean isEmpty() {
        Integer num = this.vehiclesAvailable;
        // A null count means unknown, so isEmpty is false. Only a reported count of exactly 0
        // makes it true.
        return num != null && num.intValue() == 0;
    }

    public final boolean isFull() {
        Integer num = this.spacesAvailable;
        // Same rule as isEmpty, applied to spacesAvailable: null gives false, and only 0 gives
        // true.
        return num != null && num.intValue() == 0;
    }

    @Override
    public final String toString() {
        StringBuilder sbT = BoolHashCombiner.startBuilder("MobilityStation(id=", this.id, ", type=", this.type, ", brand=");
        HashUtil.appendPair(sbT, this.brand, ", rawName=", this.rawName, ", code=");
        sbT.append(this.code);
        sbT.append(", latitude=");
        sbT.append(this.latitude);
        BoolHashCombiner.appendDouble(sbT, ", longitude=", this.longitude, ", customType=");
        sbT.append(this.customType);
        sbT.append(", capacity=");
        sbT.append(this.capacity);
        sbT.append(", virtual=");
        sbT.append(this.virtual);
        sbT.append(", storeUris=");
        sbT.append(this.storeUris);
        sbT.append(", rentalUris=");
        sbT.append(this.rentalUris);
        sbT.append(", status=");
        sbT.append(this.status);
        sbT.append(", vehiclesAvailable=");
        sbT.append(this.vehiclesAvailable);
        sbT.append(", spacesAvailable=");
        sbT.append(this.spacesAvailable);
        sbT.append(", lastReported=");
        sbT.append(this.lastReported);
        sbT.append(")");
        return sbT.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // A null parcel throws NullPointerException here, before anything is written.
        parcel.getClass();
        parcel.writeString(this.id);
        parcel.writeString(this.type);
        parcel.writeString(this.brand);
        parcel.writeString(this.rawName);
        parcel.writeString(this.code);
        parcel.writeDouble(this.latitude);
        parcel.writeDouble(this.longitude);
        parcel.writeString(this.customType);
        // Each nullable number is written as a presence flag. For example, capacity 12 writes 1
        // then 12, while a null capacity writes only 0.
        if (this.capacity == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.capacity.intValue());
        }
        parcel.writeInt(this.virtual ? 1 : 0);
        if (this.storeUris == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // Only the android field of storeUris is written. The same holds for rentalUris below.
            parcel.writeString(this.storeUris.android);
        }
        if (this.rentalUris == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.rentalUris.android);
        }
        parcel.writeString(this.status);
        if (this.vehiclesAvailable == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.vehiclesAvailable.intValue());
        }
        if (this.spacesAvailable == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.spacesAvailable.intValue());
        }
        if (this.lastReported == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(this.lastReported.longValue());
        }
    }

    /**
     * id, type and brand must be non-null. The getClass calls throw NullPointerException for a
     * null one before any field is set.
     */
    public MobilityStation(String str, String str2, String str3, String str4, String str5, double d, double d2, String str6, Integer num, boolean z, StoreUris storeUris, RentalUris rentalUris, String str7, Integer num2, Integer num3, Long l) {
        str.getClass();
        str2.getClass();
        str3.getClass();
        this.id = str;
        this.type = str2;
        this.brand = str3;
        this.rawName = str4;
        this.code = str5;
        this.latitude = d;
        this.longitude = d2;
        this.customType = str6;
        this.capacity = num;
        this.virtual = z;
        this.storeUris = storeUris;
        this.rentalUris = rentalUris;
        this.status = str7;
        this.vehiclesAvailable = num2;
        this.spacesAvailable = num3;
        this.lastReported = l;
        // "code - rawName" when both are set, otherwise whichever is set.
        String displayName = this.rawName;
        String code = this.code;
        if (displayName != null && displayName.length() != 0 && code != null && code.length() != 0) {
            displayName = HashUtil.join(code, " - ", displayName);
        } else if (displayName == null || displayName.length() == 0) {
            // Example: rawName "" and code "A12" give "A12". rawName "Main" with a null code keeps
            // "Main". Both null or empty give "".
            displayName = (code == null || code.length() == 0) ? "" : code;
        }
        this.name = displayName;
        App app = App.instance;
        // The description is resolved during construction through
        // RegionUiUtils.getBikeNameRes(brand) and the context from AdEventFactory.getAppContext.
        // That context must therefore be reachable whenever a station is created. The getClass
        // call rejects a null string.
        String string = AdEventFactory.getAppContext().getString(RegionUiUtils.getBikeNameRes(str3));
        string.getClass();
        this.description = string;
    }
}
