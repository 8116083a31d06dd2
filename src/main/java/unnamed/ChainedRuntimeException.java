/*
 * Unchecked exception that carries a message together with the underlying cause that triggered it.
 */
package unnamed;

public class ChainedRuntimeException extends RuntimeException {
    public ChainedRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }
}
