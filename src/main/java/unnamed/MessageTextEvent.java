package unnamed;

/** A message of the vehicle details panel with its text, as the data source gave it. */
public final class MessageTextEvent extends MessageEvent {
    public final Object message;

    public MessageTextEvent(Object message) {
        this.message = message;
    }
}
