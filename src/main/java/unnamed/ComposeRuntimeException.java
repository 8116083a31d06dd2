/*
 * Unchecked exception with a message. isRecoverable reports false unless a subclass overrides it.
 */
package unnamed;

public class ComposeRuntimeException extends RuntimeException {
    public boolean isRecoverable() {
        return false;
    }

    public ComposeRuntimeException(String message) {
        super(message);
    }
}
