package unnamed;

/**
 * Unchecked exception with no message, fields or methods of its own.
 */
public final class UnexpectedStateException extends RuntimeException {
}
