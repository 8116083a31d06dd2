package unnamed;

/**
 * Adds nothing to WrapperBase; it only passes the message to its constructor.
 */
public final class WrappedMessage extends WrapperBase {
    public WrappedMessage(GeneratedMessage base) {
        super(base);
    }
}
