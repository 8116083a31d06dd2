package unnamed;

import java.util.Date;

/** An installed region package with no update: installed size (bytes) and the last update's date. */
public final class UpToDateStatus extends NearbyScreenKt {
    public final int installedSize;
    public final Date updatedOn;

    public UpToDateStatus(int installedSize, Date updatedOn) {
        this.installedSize = installedSize;
        this.updatedOn = updatedOn;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UpToDateStatus && ((UpToDateStatus) other).installedSize == installedSize
                && ((UpToDateStatus) other).updatedOn.equals(updatedOn);
    }

    @Override
    public int hashCode() {
        return installedSize * 31 + updatedOn.hashCode();
    }
}
