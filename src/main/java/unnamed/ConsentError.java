package unnamed;

/**
 * A failed call of the consent SDK (UMP): the call's name, the SDK's error code and its message, as ConsentManager's
 * request for the consent information fails with it.
 */
public final class ConsentError extends Exception {
    public final String operation;
    public final int code;

    public ConsentError(String operation, int code, String message) {
        super(operation + ": " + code + " " + message);
        this.operation = operation;
        this.code = code;
    }
}
