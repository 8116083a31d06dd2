/*
 * Exception type that carries only a message, passed to PlaceableBase.
 */
package unnamed;

public final class MessageException extends PlaceableBase {
    public MessageException(String message) {
        super(message);
    }
}
