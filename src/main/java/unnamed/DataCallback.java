package unnamed;

/**
 * Hears the retry of a failed load's error row (ErrorEvent) of the schedule screen: the screen
 * (RouteLinesFragment) finds the panel that failed, a panel (StopTimetablePresenter) loads again.
 * The two names are one call: an implementor overrides the one it names, the other hands on to it.
 */
public interface DataCallback {
    default void onDataChanged(ErrorEvent error) {
        onRefresh(error);
    }

    default void onRefresh(ErrorEvent error) {
        onDataChanged(error);
    }
}
