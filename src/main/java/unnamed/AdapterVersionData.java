/*
 * Holds an adapter version and an SDK version string, either may be null, with JSON names on both
 * fields; equality, hashing and the text form all use both fields.
 */
package unnamed;

public final class AdapterVersionData {

    @JsonName("adapter_version")
    public final String adapterVersion;

    @JsonName("sdk_version")
    public final String sdkVersion;

    public AdapterVersionData(String str, String str2) {
        this.adapterVersion = str;
        this.sdkVersion = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdapterVersionData)) {
            return false;
        }
        AdapterVersionData adapterVersionData = (AdapterVersionData) obj;
        if (!UtilityHelpers.safeEquals(this.adapterVersion, adapterVersionData.adapterVersion)) {
            return false;
        }
        return UtilityHelpers.safeEquals(this.sdkVersion, adapterVersionData.sdkVersion);
    }

    /**
     * A null field counts as 0, so two nulls hash to 0, and ("a", null) gives 97 * 31 = 3007.
     */
    @Override
    public final int hashCode() {
        String str = this.adapterVersion;
        int sdkHash = 0;
        int adapterHash = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.sdkVersion;
        if (str2 != null) {
            sdkHash = str2.hashCode();
        }
        return adapterHash + sdkHash;
    }

    @Override
    public final String toString() {
        return StringConcat.join("AdapterVersionData(adapterVersion=", this.adapterVersion, ", sdkVersion=", this.sdkVersion, ")");
    }
}
