package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import transit.model.Place;

/**
 * The offline trip search of JourneySearchPresenter.start (kind 0), on the presenter's single
 * search thread: hands the places, the time, whether it is an arrival time and the services
 * (MapTheme code 0..2 as regional mode 1..3) to the presenter's RouteSearchEngine.
 */
public final class SearchStartCoroutine implements Function2<Object, Object, Object> {
    public final JourneySearchPresenter presenter;
    public final MapTheme options;
    public final long time;
    public final MapState mapState;
    public final Place origin;
    public final Place destination;
    public final byte kind;

    public SearchStartCoroutine(JourneySearchPresenter presenter, MapTheme options, long time, MapState mapState, Place origin, Place destination, Continuation<?> completion, byte kind) {
        this.presenter = presenter;
        this.options = options;
        this.time = time;
        this.mapState = mapState;
        this.origin = origin;
        this.destination = destination;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        presenter.searchEngine.onPlacesChanged(time, mapState == MapState.ARRIVE_BY, origin, destination, options.code + 1, 0);
        return Unit.INSTANCE;
    }
}
