/*
 * Cancellation exception that carries a message and an int code. Overriding fillInStackTrace to
 * return this skips recording a stack trace, which makes each instance cheap to create.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class TimeoutCancellationException extends CancellationException {
    public final String message;
    public final int code;

    /**
     * message is stored separately, and getMessage returns that stored field.
     */
    public TimeoutCancellationException(String message, int code) {
        super(message);
        this.message = message;
        this.code = code;
    }

    @Override
    public final Throwable fillInStackTrace() {
        return this;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }

    @Override
    public final String toString() {
        return Strings.appendField(new StringBuilder("TimeoutCancellationException(").append(this.message).append(", "), this.code, ')');
    }
}
