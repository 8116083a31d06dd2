package unnamed;

/** The update run failed in a way worth trying again; the work will be run again later. */
public final class RetryEvent extends UpdateEvent {
    public static final RetryEvent INSTANCE = new RetryEvent();

    private RetryEvent() {
    }
}
