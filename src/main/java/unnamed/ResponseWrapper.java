package unnamed;

public final class ResponseWrapper extends MessageHolder {
    /**
     * Adds no behavior; the message goes straight to the superclass constructor.
     */
    public ResponseWrapper(GeneratedMessageBase message) {
        super(message);
    }
}
