/*
 * Serializable snapshot of device, OS and app details that accompanies a request. The public
 * constructor reads the device fields from android.os.Build, fixes the app version fields and
 * derives appId. The serializer constructor takes every field as decoded. Equality, hashing and
 * toString all cover the nine fields in the same order.
 */
package unnamed;

import android.os.Build;

@Serializable
public final class Telemetry {
    public static final StopSerializerProvider Companion = new StopSerializerProvider();
    public final String deviceCodeName;
    public final String deviceModel;
    public final String deviceManufacturer;
    public final int osVersion;
    public final String osGeocoderStatus;
    public final String appVersionName;
    public final int appVersionCode;
    public final String appId;
    public final String requestSource;

    /**
     * requestSource and each Build string are null-checked through getClass(); osGeocoderStatus is
     * stored without a check.
     */
    public Telemetry(String requestSource, String osGeocoderStatus) {
        requestSource.getClass();
        String str = Build.DEVICE;
        str.getClass();
        String str2 = Build.MODEL;
        str2.getClass();
        String str3 = Build.MANUFACTURER;
        str3.getClass();
        int i = Build.VERSION.SDK_INT;
        // appId is the last piece of a fixed string after the helper splits it on "."; a null last
        // piece fails the getClass() check below.
        String str4 = (String) ListUtils2.last(StringSearch.split("hu.example.menetrend.budapest", new String[]{"."}, 6));
        str4.getClass();
        this.deviceCodeName = str;
        this.deviceModel = str2;
        this.deviceManufacturer = str3;
        this.osVersion = i;
        this.osGeocoderStatus = osGeocoderStatus;
        this.appVersionName = "2026.5.15.15074";
        this.appVersionCode = 15074;
        this.appId = str4;
        this.requestSource = requestSource;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Telemetry)) {
            return false;
        }
        Telemetry telemetry = (Telemetry) obj;
        return UtilityHelpers.safeEquals(this.deviceCodeName, telemetry.deviceCodeName) && UtilityHelpers.safeEquals(this.deviceModel, telemetry.deviceModel) && UtilityHelpers.safeEquals(this.deviceManufacturer, telemetry.deviceManufacturer) && this.osVersion == telemetry.osVersion && UtilityHelpers.safeEquals(this.osGeocoderStatus, telemetry.osGeocoderStatus) && UtilityHelpers.safeEquals(this.appVersionName, telemetry.appVersionName) && this.appVersionCode == telemetry.appVersionCode && UtilityHelpers.safeEquals(this.appId, telemetry.appId) && UtilityHelpers.safeEquals(this.requestSource, telemetry.requestSource);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31, ints through combineInt and
        // strings through BoolHashCombiner.hash; requestSource's hash is added last.
        int hash1 = BoolHashCombiner.hash(BoolHashCombiner.hash(this.deviceCodeName.hashCode() * 31, 31, this.deviceModel), 31, this.deviceManufacturer);
        int hash2 = BoolHashCombiner.hash(BoolHashCombiner.hash(HashCombiner.combineInt(this.osVersion, hash1, 31), 31, this.osGeocoderStatus), 31, this.appVersionName);
        int hash3 = BoolHashCombiner.hash(HashCombiner.combineInt(this.appVersionCode, hash2, 31), 31, this.appId);
        return this.requestSource.hashCode() + hash3;
    }

    @Override
    public final String toString() {
        // startBuilder seeds the first five pieces, the appends add the rest in field order, and
        // finish takes requestSource plus the closing parenthesis and returns the text.
        StringBuilder sb = StringBuilders.startBuilder("Telemetry(deviceCodeName=", this.deviceCodeName, ", deviceModel=", this.deviceModel, ", deviceManufacturer=");
        sb.append(this.deviceManufacturer);
        sb.append(", osVersion=");
        sb.append(this.osVersion);
        sb.append(", osGeocoderStatus=");
        BoolHashCombiner.appendAll(sb, this.osGeocoderStatus, ", appVersionName=", this.appVersionName, ", appVersionCode=");
        sb.append(this.appVersionCode);
        sb.append(", appId=");
        sb.append(this.appId);
        sb.append(", requestSource=");
        return BoolHashCombiner.finish(sb, this.requestSource, ")");
    }

    public Telemetry(int seen, String deviceCodeName, String deviceModel, String deviceManufacturer, int osVersion, String osGeocoderStatus, String appVersionName, int appVersionCode, String appId, String requestSource) {
        // 511 is 0x1FF, one bit for each of the nine fields, and every field is required. For
        // example, seen=0xFF lacks the requestSource bit 0x100 and fails.
        if (511 != (seen & 0x1FF)) {
            AdListenerBase.throwMissingField(seen, 511, TelemetrySerializer.INSTANCE.getDescriptor());
            // Reached only if the helper returns; throw null then raises a NullPointerException.
            throw null;
        }
        this.deviceCodeName = deviceCodeName;
        this.deviceModel = deviceModel;
        this.deviceManufacturer = deviceManufacturer;
        this.osVersion = osVersion;
        this.osGeocoderStatus = osGeocoderStatus;
        this.appVersionName = appVersionName;
        this.appVersionCode = appVersionCode;
        this.appId = appId;
        this.requestSource = requestSource;
    }
}
