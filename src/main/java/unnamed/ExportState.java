package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import transit.model.Route;
import transit.model.RouteLine;

/**
 * The view model of the trip screen (RouteDetailFragment): the trip asked for (config, also read as
 * args and exportConfig), the route (routeInfo) and line of the last answer, when the data was last updated, whether it tracks
 * updates, the screen settings kept in the saved state (show_transfers) and the last GPX export
 * mode (last_gpx_export_mode). The saved state is read through one SavedState2 (savedState, also
 * read as preferences).
 */
public final class ExportState extends ViewModel {
    public final RouteDepartureArgs config;
    public final RouteDepartureArgs args;
    public final RouteDepartureArgs exportConfig;
    public final SavedState2 savedState;
    public final SavedState2 preferences;
    public Route routeInfo;
    public RouteLine routeLine;
    public long lastUpdateTime;
    public boolean trackingEnabled;
    public boolean showTransfers;
    public ExportMode lastGpxMode;

    public ExportState(RouteDepartureArgs args, SavedStateHandle handle) {
        this.config = args;
        this.args = args;
        this.exportConfig = args;
        this.savedState = new SavedState2(handle);
        this.preferences = this.savedState;
        Object transfers = savedState.get("show_transfers");
        this.showTransfers = transfers instanceof Boolean && (Boolean) transfers;
        Object mode = savedState.get("last_gpx_export_mode");
        this.lastGpxMode = mode instanceof ExportMode ? (ExportMode) mode : null;
    }
}
