package unnamed;

import transit.model.Place;

/**
 * A trip search session (TransitRouteHandler answers it online): started by onPlacesChanged, tuned by
 * onSettingsChanged, its pending calls cancelled by cancelMatchingJobs. The presenters call the last two
 * configure and release/cancel.
 */
public interface RouteListener {
    void cancelMatchingJobs();

    void onPlacesChanged(long date, boolean arriveBy, Place origin, Place destination, int regionalMode, int unused);

    void onSettingsChanged(int maxWalkDistance, float walkSpeed, boolean accessibleOnly, int transferDelay);

    default void release() {
        cancelMatchingJobs();
    }

    default void cancel() {
        cancelMatchingJobs();
    }

    default void configure(int maxWalkDistance, float walkSpeed, boolean accessibleOnly, int transferDelay) {
        onSettingsChanged(maxWalkDistance, walkSpeed, accessibleOnly, transferDelay);
    }
}
