/*
 * Holds two optional version numbers, latestAppVersion and requiredAppVersionForUpdates, as an
 * immutable value with field-wise equality, hashing and a readable string form.
 */
package unnamed;

@SerializableClass
public final class AppInfo {
    public static final AppInfoCompanion Companion = new AppInfoCompanion();
    public final Integer latestAppVersion;
    public final Integer requiredAppVersionForUpdates;

    /**
     * seen0 is a presence mask: bit 0 keeps latestAppVersion and bit 1 keeps
     * requiredAppVersionForUpdates, and a clear bit stores null whatever argument was passed; for
     * example seen0 = 2 gives a null latest version and keeps the required one.
     */
    public AppInfo(int seen0, Integer latestAppVersion, Integer requiredAppVersionForUpdates) {
        if ((seen0 & 1) == 0) {
            this.latestAppVersion = null;
        } else {
            this.latestAppVersion = latestAppVersion;
        }

        if ((seen0 & 2) == 0) {
            this.requiredAppVersionForUpdates = null;
        } else {
            this.requiredAppVersionForUpdates = requiredAppVersionForUpdates;
        }
    }

    @Override
    public final boolean equals(Object other) {
        boolean v;
        if (this == other) {
            v = true;
        } else if (!(other instanceof AppInfo)) {
            return false;
        } else if (!UtilityHelpers.safeEquals(this.latestAppVersion, ((AppInfo) other).latestAppVersion)) {
            return false;
        } else {
            Integer v2 = this.requiredAppVersionForUpdates;
            Integer v3 = ((AppInfo) other).requiredAppVersionForUpdates;
            v = UtilityHelpers.safeEquals(v2, v3);
        }

        return v;
    }

    @Override
    public final int hashCode() {
        // Null fields hash as 0, so instances that equals treats as equal, including ones with
        // both fields null, share a hash.
        return ((this.latestAppVersion != null ? this.latestAppVersion.hashCode() : 0) * 31) +
                (this.requiredAppVersionForUpdates != null ? this.requiredAppVersionForUpdates.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AppInfo(latestAppVersion=" + this.latestAppVersion +
                ", requiredAppVersionForUpdates=" + this.requiredAppVersionForUpdates +
                ")";
    }
}
