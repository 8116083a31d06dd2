/*
 * Failure result holding an error code, whether the user started it, and the creation time in
 * milliseconds.
 */
package unnamed;

public final class CheckFailed implements DisplayableState {
    public final String errorCode;
    public final boolean initiatedByUser;
    public final long timestamp;

    @Override
    public final boolean isDisplayable() {
        // Only user-initiated failures are displayable, and background ones report false.
        return this.initiatedByUser;
    }

    public CheckFailed(String errorCode, boolean initiatedByUser) {
        // The clock is read at construction, so the timestamp records when the failure object was
        // made.
        long currentTimeMillis = System.currentTimeMillis();
        this.errorCode = errorCode;
        this.initiatedByUser = initiatedByUser;
        this.timestamp = currentTimeMillis;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CheckFailed) {
            CheckFailed checkFailed = (CheckFailed) obj;
            // Timestamp is part of equality, so two failures with the same code and flag made in
            // different milliseconds are unequal.
            if (this.errorCode.equals(checkFailed.errorCode) && this.initiatedByUser == checkFailed.initiatedByUser && this.timestamp == checkFailed.timestamp) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Hash mixes the code's hash, the flag and the timestamp's hash, matching the three fields
        // used by equals.
        return Long.hashCode(this.timestamp) + BoolHashCombiner.combine(this.errorCode.hashCode() * 31, 31, this.initiatedByUser);
    }

    public final String toString() {
        return HashUtil.appendAndBuild(new StringBuilder("CheckFailed(errorCode=").append(this.errorCode).append(", initiatedByUser=").append(this.initiatedByUser).append(", timestamp="), this.timestamp, ")");
    }
}
