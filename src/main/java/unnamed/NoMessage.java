package unnamed;

/** The vehicle details panel has no message to show. */
public final class NoMessage extends MessageEvent {
    public static final NoMessage INSTANCE = new NoMessage();

    private NoMessage() {
    }
}
