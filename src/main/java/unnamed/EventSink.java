package unnamed;

/** A listener of UpdateManager (registered in its pendingUpdates while its screen is shown). */
public interface EventSink {
    void onEvent(SearchEvent event);
}
