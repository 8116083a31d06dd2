/*
 * An unchecked IllegalStateException subtype that carries only a message.
 */
package unnamed;

final class InvalidStateException extends IllegalStateException {

    /// Constructors ///
    public InvalidStateException(final String message) {
        super(message);
    }
}
