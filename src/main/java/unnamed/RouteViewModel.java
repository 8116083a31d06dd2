package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import transit.model.ids.RouteId;

/**
 * The view model of the schedule screen (RouteLinesFragment): its request, the route whose stops
 * are loaded (selectedRouteId), and the loaded stops and the load error as live data the screen
 * observes (stopsState, read as dataLive; pendingState, read as errorLive).
 */
public final class RouteViewModel extends ViewModel {
    public final RouteArgs args;
    public RouteId selectedRouteId;
    public final MutableLiveData stopsState = new MutableLiveData();
    public final MutableLiveData pendingState = new MutableLiveData();
    public final MutableLiveData dataLive = stopsState;
    public final MutableLiveData errorLive = pendingState;

    public RouteViewModel(RouteArgs args) {
        this.args = args;
    }
}
