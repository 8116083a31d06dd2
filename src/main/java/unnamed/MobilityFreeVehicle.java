/*
 * A shared-mobility vehicle that serves as a map Place and can be written to a Parcel. The
 * constructor stores sixteen values and derives two more. displayName is built from code and
 * rawName, and brandLabel is a localized string chosen by brand and type. getName and
 * getDescription choose between these two derived values. equals and hashCode cover only the
 * stored inputs. The derived values are computed again in each constructed instance.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import transit.model.Place;

@SerializableType
public final class MobilityFreeVehicle implements Place, Parcelable {
    public static final VehicleCompanion Companion = new VehicleCompanion();
    /**
     * Parcel reader; it has to read fields in exactly the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<MobilityFreeVehicle> CREATOR = new ParcelableFactory((byte) 23);
    public final String id;
    public final String type;
    public final String brand;
    public final String rawName;
    public final String code;
    public final double latitude;
    public final double longitude;
    public final String customType;
    public final String stationRef;
    public final Boolean isReserved;
    public final Boolean isDisabled;
    public final ParcelableTag storeUris;
    public final ParcelableCategory rentalUris;
    public final Double currentRangeMeters;
    public final Double currentFuelPercent;
    public final Long lastReported;
    /**
     * Never null; it is "" when neither code nor rawName has text.
     */
    public final String displayName;
    /**
     * A localized string looked up through the app Context at construction time.
     */
    public final String brandLabel;


    /**
     * Only an explicit TRUE counts as reserved or disabled, so null flags leave the vehicle
     * available.
     */
    public final boolean isAvailable() {
        Boolean bool = Boolean.TRUE;
        return !UtilityHelpers.safeEquals(this.isReserved, bool) && !UtilityHelpers.safeEquals(this.isDisabled, bool);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    /**
     * Compares the sixteen stored fields; displayName and brandLabel are left out because they
     * follow from rawName, code, brand and type.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobilityFreeVehicle)) {
            return false;
        }
        MobilityFreeVehicle other = (MobilityFreeVehicle) obj;
        if (!UtilityHelpers.safeEquals(this.id, other.id)) {
            return false;
        }
        if (!UtilityHelpers.safeEquals(this.type, other.type)) {
            return false;
        }
        if (!UtilityHelpers.safeEquals(this.brand, other.brand)) {
            return false;
        }
        if (!UtilityHelpers.safeEquals(this.rawName, other.rawName)) {
            return false;
        }
        if (!UtilityHelpers.safeEquals(this.code, other.code)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, so equality
        // stays consistent with the hash code.
        if (Double.compare(this.latitude, other.latitude) != 0) {
            return false;
        }
        if (Double.compare(this.longitude, other.longitude) != 0) {
            return false;
        }
        if (!UtilityHelpers.safeEquals(this.customType, other.customType)) {
            return false;
        }
        if (!UtilityHelpers.safeEquals(this.stationRef, other.stationRef)) {
            return false;
        }
        if (!UtilityHelpers.safeEquals(this.isReserved, other.isReserved)) {
            return false;
        }
        if (!UtilityHelpers.safeEquals(this.isDisabled, other.isDisabled)) {
            return false;
        }
        if (!UtilityHelpers.safeEquals(this.storeUris, other.storeUris)) {
            return false;
        }
        if (!UtilityHelpers.safeEquals(this.rentalUris, other.rentalUris)) {
            return false;
        }
        if (!UtilityHelpers.safeEquals(this.currentRangeMeters, other.currentRangeMeters)) {
            return false;
        }
        if (!UtilityHelpers.safeEquals(this.currentFuelPercent, other.currentFuelPercent)) {
            return false;
        }
        if (!UtilityHelpers.safeEquals(this.lastReported, other.lastReported)) {
            return false;
        }
        return true;
    }

    /**
     * When displayName is empty, getName already returns brandLabel, so the description is blank
     * to avoid showing the label twice.
     */
    @Override // transit.model.Place
    public final String getDescription() {
        if (this.displayName.length() > 0) {
            return this.brandLabel;
        }
        return "";
    }

    @Override // transit.model.Place
    public final double getLatitude() {
        return this.latitude;
    }

    @Override // transit.model.Place
    public final double getLongitude() {
        return this.longitude;
    }

    @Override // transit.model.Place
    public final String getName() {
        // Falls back to brandLabel, so a vehicle with no code and no rawName is still named by its
        // localized brand label.
        String name = this.displayName;
        if (name.length() == 0) {
            return this.brandLabel;
        }
        return name;
    }

    @Override // transit.model.Place
    public final boolean hasNonGeneratedName() {
        return true;
    }

    /**
     * Combines fields in the same order that equals compares them, multiplying by 31 between steps
     * and using 0 for null fields.
     */
    public final int hashCode() {
        // id.hashCode() is called directly, so id must not be null here.
        int c = HashUtil.combineHash(HashUtil.combineHash(this.id.hashCode() * 31, 31, this.type), 31, this.brand);
        int i = 0;
        String rawName = this.rawName;
        int hashCode = (c + (rawName == null ? 0 : rawName.hashCode())) * 31;
        String code = this.code;
        // The latitude and longitude doubles are folded in through HashUtil.combineDouble,
        // latitude first.
        int a = HashUtil.combineDouble(this.longitude, HashUtil.combineDouble(this.latitude, (hashCode + (code == null ? 0 : code.hashCode())) * 31, 31), 31);
        String customType = this.customType;
        int hashCode2 = (a + (customType == null ? 0 : customType.hashCode())) * 31;
        String stationRef = this.stationRef;
        int hashCode3 = (hashCode2 + (stationRef == null ? 0 : stationRef.hashCode())) * 31;
        Boolean reserved = this.isReserved;
        int hashCode4 = (hashCode3 + (reserved == null ? 0 : reserved.hashCode())) * 31;
        Boolean disabled = this.isDisabled;
        int hashCode5 = (hashCode4 + (disabled == null ? 0 : disabled.hashCode())) * 31;
        ParcelableTag parcelableTag = this.storeUris;
        int hashCode6 = (hashCode5 + (parcelableTag == null ? 0 : parcelableTag.hashCode())) * 31;
        ParcelableCategory parcelableCategory = this.rentalUris;
        int hashCode7 = (hashCode6 + (parcelableCategory == null ? 0 : parcelableCategory.hashCode())) * 31;
        Double range = this.currentRangeMeters;
        int hashCode8 = (hashCode7 + (range == null ? 0 : range.hashCode())) * 31;
        Double fuel = this.currentFuelPercent;
        int hashCode9 = (hashCode8 + (fuel == null ? 0 : fuel.hashCode())) * 31;
        Long reported = this.lastReported;
        if (reported != null) {
            i = reported.hashCode();
        }
        return hashCode9 + i;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MobilityFreeVehicle(id=");
        sb.append(this.id);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", brand=");
        sb.append(this.brand);
        sb.append(", rawName=");
        sb.append(this.rawName);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(", latitude=");
        sb.append(this.latitude);
        BoolHashCombiner.appendDouble(sb, ", longitude=", this.longitude, ", customType=");
        sb.append(this.customType);
        sb.append(", stationRef=");
        sb.append(this.stationRef);
        sb.append(", isReserved=");
        sb.append(this.isReserved);
        sb.append(", isDisabled=");
        sb.append(this.isDisabled);
        sb.append(", storeUris=");
        sb.append(this.storeUris);
        sb.append(", rentalUris=");
        sb.append(this.rentalUris);
        sb.append(", currentRangeMeters=");
        sb.append(this.currentRangeMeters);
        sb.append(", currentFuelPercent=");
        sb.append(this.currentFuelPercent);
        sb.append(", lastReported=");
        sb.append(this.lastReported);
        sb.append(")");
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.id);
        parcel.writeString(this.type);
        parcel.writeString(this.brand);
        parcel.writeString(this.rawName);
        parcel.writeString(this.code);
        parcel.writeDouble(this.latitude);
        parcel.writeDouble(this.longitude);
        parcel.writeString(this.customType);
        parcel.writeString(this.stationRef);
        Boolean reserved = this.isReserved;
        // For example, null writes a single 0, while FALSE writes 1 then 0.
        if (reserved == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(reserved.booleanValue() ? 1 : 0);
        }
        Boolean disabled = this.isDisabled;
        if (disabled == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(disabled.booleanValue() ? 1 : 0);
        }
        ParcelableTag parcelableTag = this.storeUris;
        if (parcelableTag == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // For storeUris and rentalUris, only the wrapped value string goes into the parcel, so
            // the reader has to rebuild the wrapper.
            parcel.writeString(parcelableTag.value);
        }
        ParcelableCategory parcelableCategory = this.rentalUris;
        if (parcelableCategory == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(parcelableCategory.value);
        }
        Double range = this.currentRangeMeters;
        if (range == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(range.doubleValue());
        }
        Double fuel = this.currentFuelPercent;
        if (fuel == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(fuel.doubleValue());
        }
        Long reported = this.lastReported;
        if (reported == null) {
            parcel.writeInt(0);
            // Returns here, so nothing after the 0 flag is written for a null lastReported.
            return;
        }
        parcel.writeInt(1);
        parcel.writeLong(reported.longValue());
    }

    /**
     * Stores every argument first, then derives displayName and brandLabel from them.
     */
    public MobilityFreeVehicle(String vehicleId, String type, String brand, String rawName, String code, double latitude, double longitude, String customType, String stationRef, Boolean isReserved, Boolean isDisabled, ParcelableTag storeUris, ParcelableCategory rentalUris, Double currentRangeMeters, Double currentFuelPercent, Long lastReported) {
        String name;
        this.id = vehicleId;
        this.type = type;
        this.brand = brand;
        this.rawName = rawName;
        this.code = code;
        this.latitude = latitude;
        this.longitude = longitude;
        this.customType = customType;
        this.stationRef = stationRef;
        this.isReserved = isReserved;
        this.isDisabled = isDisabled;
        this.storeUris = storeUris;
        this.rentalUris = rentalUris;
        this.currentRangeMeters = currentRangeMeters;
        this.currentFuelPercent = currentFuelPercent;
        this.lastReported = lastReported;
        // With code "A12" and rawName "Blue" this gives "A12 - Blue"; rawName alone gives "Blue";
        // code alone gives "A12"; neither gives "".
        if (rawName != null && rawName.length() != 0 && code != null && code.length() != 0) {
            name = code + " - " + rawName;
        } else if (rawName != null && rawName.length() != 0) {
            name = rawName;
        } else {
            name = (code == null || code.length() == 0) ? "" : code;
        }
        this.displayName = name;
        // The Context is needed only for the string-resource lookups below.
        Context context = AdEventFactory.getContext();
        String label = brand;
        // A switch on a String calls hashCode on it, so brand must be non-null; unknown brands get
        // the default label.
        switch (label) {
            case "dott":
                label = context.getString(R.string.mobility_vehicle_label_dott);
                break;
            case "lime":
                // For "lime", type must be non-null: "scooter" picks the scooter label and
                // anything else picks the other label.
                label = context.getString(type.equals("scooter") ? R.string.mobility_vehicle_label_scooter : R.string.mobility_vehicle_label_other);
                break;
            case "manfred":
                label = context.getString(R.string.mobility_vehicle_label_manfred);
                break;
            case "molbubi":
                label = context.getString(R.string.mobility_vehicle_label_molbubi);
                break;
            default:
                label = context.getString(R.string.mobility_vehicle_label_default);
                break;
        }
        this.brandLabel = label;
    }
}
