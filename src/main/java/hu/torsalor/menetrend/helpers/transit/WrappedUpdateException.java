/*
 * IOException that carries a string error code together with its cause; the code also becomes the
 * exception message. super runs before the null checks, so a null argument throws only after the
 * parent is built.
 */
package hu.torsalor.menetrend.helpers.transit;

import java.io.IOException;

public final class WrappedUpdateException extends IOException {
    public static final int $stable = 8;
    private final String errorCode;

    public WrappedUpdateException(String errorCode, Throwable cause) {
        super(errorCode, cause);
        errorCode.getClass();
        cause.getClass();
        this.errorCode = errorCode;
    }

    public final String getErrorCode() {
        return this.errorCode;
    }
}
