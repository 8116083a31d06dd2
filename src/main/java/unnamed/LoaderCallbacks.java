package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The trip screen's pull-to-refresh listener (RouteDetailFragment hands itself to its
 * SwipeRefreshLayout): onVehicleUpdateFailed is the name the fragment gives the refresh, which
 * loads the trip again.
 */
public interface LoaderCallbacks extends SwipeRefreshLayout.OnRefreshListener {
    void onVehicleUpdateFailed();

    @Override
    default void onRefresh() {
        onVehicleUpdateFailed();
    }
}
