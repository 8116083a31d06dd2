package unnamed;

import android.text.format.DateUtils;
import android.widget.TextView;

import transit.model.Vehicle;

/**
 * The trip screen's vehicle status row: the vehicle shown (or the parsed event details when there
 * is no vehicle), whether the trip is late, and its views. The row binding (RouteProgressTracker2,
 * seven-argument form) holds root, root, delay, scheduled, route, stop and additional text views.
 */
public final class VehicleInfoController {
    public final RouteDetailFragment fragment;
    public final RouteProgressTracker2 binding;
    public final VehicleStatusViews infoViews;
    public Vehicle vehicle;
    /** Cleared whenever a vehicle is shown; what it holds otherwise the code does not show. */
    public Object details;
    public boolean isLate;

    public VehicleInfoController(RouteDetailFragment fragment, RouteProgressTracker2 binding) {
        this.fragment = fragment;
        this.binding = binding;
        this.infoViews = new VehicleStatusViews(binding.tracker, binding.mutex, binding.emitScope, binding.scope, binding.pendingJob);
    }

    /** Redraws what changes with the clock: how long ago the shown vehicle's position came (model times are in seconds). */
    public final void refresh() {
        Vehicle shown = this.vehicle;
        if (shown != null && shown.getLastUpdateTime() > 0) {
            ((TextView) infoViews.statusView).setText(DateUtils.getRelativeTimeSpanString(shown.getLastUpdateTime() * 1000L,
                    System.currentTimeMillis(), DateUtils.SECOND_IN_MILLIS));
        }
    }
}
