/*
 * ResultType that wraps one TimedEntry and behaves as a value. equals and hashCode follow the
 * wrapped entry, and toString prints it as Success(result=...).
 */
package unnamed;

public final class SuccessResult implements ResultType {
    public final TimedEntry result;

    // Reads the companion so that TimedEntry is initialized along with this class.
    static {
        TimedEntryCompanion companion = TimedEntry.Companion;
    }

    public SuccessResult(TimedEntry timedEntry) {
        this.result = timedEntry;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two results are equal when their entries are equal. A null result makes this throw
        // NullPointerException when compared with another SuccessResult, and hashCode throws the
        // same way.
        return (obj instanceof SuccessResult) && result.equals(((SuccessResult) obj).result);
    }

    public final int hashCode() {
        return result.hashCode();
    }

    public final String toString() {
        return "Success(result=" + this.result + ")";
    }
}
