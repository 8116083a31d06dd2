/*
 * Holds the state of an installed package that has an update waiting. Equality compares all three
 * fields, and hashCode mixes the same three, so equal statuses get equal hashes.
 */
package unnamed;

import java.util.Date;

/** An installed region package with an update: installed size, download size (bytes) and the last update's date. */
public final class UpdateAvailableStatus extends NearbyScreenKt {
    public final int installedSize;
    public final long downloadSize;
    public final Date updatedOn;

    public UpdateAvailableStatus(int installedSize, long downloadSize, Date updatedOn) {
        this.installedSize = installedSize;
        this.downloadSize = downloadSize;
        this.updatedOn = updatedOn;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof UpdateAvailableStatus)) {
            return false;
        }
        UpdateAvailableStatus that = (UpdateAvailableStatus) other;
        return that.installedSize == installedSize && that.downloadSize == downloadSize && that.updatedOn.equals(updatedOn);
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 before it adds the next field. For example, installedSize 2
        // and downloadSize 5 give (2*31+5)*31 = 2077, plus the date's hash. A null updatedOn
        // throws here and in equals.
        return (installedSize * 31 + Long.hashCode(downloadSize)) * 31 + updatedOn.hashCode();
    }
}
