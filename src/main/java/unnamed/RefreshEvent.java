package unnamed;

/** The running update's state or a package's progress changed: listeners show it anew. */
public final class RefreshEvent extends UpdateEvent {
    public static final RefreshEvent INSTANCE = new RefreshEvent();

    private RefreshEvent() {
    }
}
