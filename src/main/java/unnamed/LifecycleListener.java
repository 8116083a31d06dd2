package unnamed;

import androidx.lifecycle.LifecycleObserver;

/**
 * A lifecycle observer (MapFrameRateController, LifecycleObserverRegistry, ActionWrapper add and remove it as
 * androidx's LifecycleObserver) and, for the screens that offer the offline trial (DepartureFragment,
 * NearbyFragment, PlanTripFragment, RouteLinesFragment: TaggedHolder kind 13 holds one weakly), the listener that
 * hears the trial start (DialogClickHandler kind 6, after the region's realtime cache was cleared). NearbyFragment
 * reloads in full, DepartureFragment drops its offline offer and reloads; the other screens declare no reaction of
 * their own, so their next refresh simply reads anew.
 */
public interface LifecycleListener extends LifecycleObserver {
    default void onTrialStarted() {
    }

    /** DepartureFragment's refresh and cancel reactions (it overrides both); nothing here calls them. */
    default void onRefresh() {
    }

    default void onCancelled() {
    }
}
