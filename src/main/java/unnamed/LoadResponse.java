package unnamed;

/**
 * Base of every answer to an EqualityBase request. errorCode is 0 for a successful answer; any
 * other value is the failure code (ErrorResponse carries nothing else).
 */
public abstract class LoadResponse {
    public final int errorCode;

    public LoadResponse(int errorCode) {
        this.errorCode = errorCode;
    }

    public final boolean isError() {
        return this.errorCode != 0;
    }

    /** Whether the answer has nothing to show: a failed answer carries no data. */
    public boolean isEmpty() {
        return isError();
    }
}
