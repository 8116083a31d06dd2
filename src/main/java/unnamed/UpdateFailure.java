/*
 * Failure state holding an error code, whether the user started the update, and the creation time
 * in milliseconds; it is displayable only when user-initiated.
 */
package unnamed;

public final class UpdateFailure implements DisplayableState {
    public final String errorCode;
    public final boolean initiatedByUser;
    public final long timestamp;

    public UpdateFailure(String str, boolean z) {
        // The time is taken at construction, so two failures built from the same arguments in
        // different milliseconds are unequal.
        long jCurrentTimeMillis = System.currentTimeMillis();
        this.errorCode = str;
        this.initiatedByUser = z;
        this.timestamp = jCurrentTimeMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof UpdateFailure
                    && this.errorCode.equals(((UpdateFailure) obj).errorCode)
                    && this.initiatedByUser == ((UpdateFailure) obj).initiatedByUser
                    && this.timestamp == ((UpdateFailure) obj).timestamp;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the code, flag and time hashes to agree with equals; errorCode must be non-null
        // because both methods call it directly.
        return Long.hashCode(this.timestamp)
                + BoolHashCombiner.hashBoolean(this.errorCode.hashCode() * 31, 31, this.initiatedByUser);
    }

    @Override
    public final boolean isDisplayable() {
        return this.initiatedByUser;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UpdateFailed(errorCode=");
        sb.append(this.errorCode);
        sb.append(", initiatedByUser=");
        sb.append(this.initiatedByUser);
        sb.append(", timestamp=");
        return ColorUtils.appendAndBuild(sb, this.timestamp, ")");
    }
}
