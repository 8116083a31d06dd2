package unnamed;

import java.util.Date;

/** Everything is up to date: when the packages were last checked (epoch 0: never). */
public final class LastCheckedHeader extends UpdateHeader {
    public final Date lastChecked;

    public LastCheckedHeader(Date lastChecked) {
        this.lastChecked = lastChecked;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LastCheckedHeader && ((LastCheckedHeader) other).lastChecked.equals(lastChecked);
    }

    @Override
    public int hashCode() {
        return lastChecked.hashCode();
    }
}
