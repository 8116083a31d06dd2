/*
 * An IOException subtype carrying a message and, optionally, the throwable that caused it.
 */
package unnamed;

import java.io.IOException;

public class IoFailureException extends IOException {
    public IoFailureException(String string) {
        super(string);
    }

    public IoFailureException(String string, Throwable throwable) {
        super(string, throwable);
    }
}
