/*
 * Records an up-to-date outcome, whether the user started it, and its creation time in
 * milliseconds. Only user-started results are displayable.
 */
package unnamed;

public final class UpToDateResult implements DisplayableState {

    public final boolean initiatedByUser;

    public final long timestamp;

    public UpToDateResult(boolean initiatedByUser) {
        long now = System.currentTimeMillis();
        this.initiatedByUser = initiatedByUser;
        this.timestamp = now;
    }

    @Override
    public final boolean isDisplayable() {
        return this.initiatedByUser;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UpToDateResult)) {
            return false;
        } else {
            UpToDateResult that = (UpToDateResult) other;
            // Equality includes the timestamp, so two results with the same flag made in different
            // milliseconds are unequal.
            return this.initiatedByUser != that.initiatedByUser ?
                    false :
                    this.timestamp == that.timestamp;
        }
    }

    @Override
    public final int hashCode() {
        // The hash combines the same two fields as equals: 31 times the flag's hash plus the
        // timestamp's hash.
        return Long.hashCode(this.timestamp) + Boolean
                .hashCode(this.initiatedByUser) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("UpToDate(initiatedByUser=");
        builder.append(this.initiatedByUser);
        builder.append(", timestamp=");
        builder.append(this.timestamp);
        builder.append(")");
        return builder.toString();
    }
}
