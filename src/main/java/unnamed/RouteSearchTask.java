package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import transit.model.Place;

/**
 * The online trip search of TripSearchPresenter.start (kind 1), on the presenter's search scope:
 * hands the places, the time, whether it is an arrival time and the services (MapTheme code 0..2 as
 * the handler's regional mode 1..3) to the presenter's TransitRouteHandler, which reports the
 * search's start, results and end back to the presenter.
 */
public final class RouteSearchTask implements Function2<Object, Object, Object> {
    public final TripSearchPresenter presenter;
    public final MapTheme theme;
    public final long time;
    public final MapState mapState;
    public final Place origin;
    public final Place destination;
    public final byte kind;

    public RouteSearchTask(TripSearchPresenter presenter, MapTheme theme, long time, MapState mapState, Place origin, Place destination, Continuation<?> completion, byte kind) {
        this.presenter = presenter;
        this.theme = theme;
        this.time = time;
        this.mapState = mapState;
        this.origin = origin;
        this.destination = destination;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        presenter.searchSession.onPlacesChanged(time, mapState == MapState.ARRIVE_BY, origin, destination, theme.code + 1, 0);
        return Unit.INSTANCE;
    }
}
