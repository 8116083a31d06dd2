/*
 * Wraps a failure cause and always passes Integer.MAX_VALUE to the base constructor.
 */
package unnamed;

public final class FailureResult extends IndexedBase {
    public final Throwable cause;

    public FailureResult(Throwable cause) {
        super(Integer.MAX_VALUE);
        this.cause = cause;
    }
}
