package hu.torsalor.menetrend.ui.navigation;

import android.location.Location;

import org.maplibre.navigation.core.routeprogress.ProgressChangeListener;
import org.maplibre.navigation.core.routeprogress.RouteProgress;

/**
 * The navigation screen's progress listener (NavigationActivity hands it to the session's options): each
 * progress is kept as the screen's latest (navigationCallback), and the waypoint count shown follows the
 * waypoints still ahead.
 */
public final class ProgressListener implements ProgressChangeListener {
    public final NavigationActivity activity;

    public ProgressListener(NavigationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChange(Location location, RouteProgress routeProgress) {
        activity.navigationCallback = routeProgress;
        activity.waypointCount = routeProgress.getRemainingWaypoints();
        activity.updateInfoViews();
    }
}
