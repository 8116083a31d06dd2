package unnamed;

import java.util.List;
import java.util.Objects;

import transit.model.ids.StopId;

/**
 * The schedule of one day at a stop for some routes (the schedule screen's panels): the stop (null
 * for the routes' whole schedule), the routes, the day, and whether only departures count (the
 * terminus arrivals left out). A value: equal requests share one answer.
 */
public final class TimetableRequest extends EqualityBase {
    public final StopId stop;
    public final List routes;
    public final DateKey date;
    public final boolean onlyDepartures;

    public TimetableRequest(StopId stop, List routes, DateKey date, boolean onlyDepartures) {
        this.stop = stop;
        this.routes = routes;
        this.date = date;
        this.onlyDepartures = onlyDepartures;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimetableRequest)) {
            return false;
        }
        TimetableRequest that = (TimetableRequest) other;
        return Objects.equals(stop, that.stop) && Objects.equals(routes, that.routes) && Objects.equals(date, that.date)
                && onlyDepartures == that.onlyDepartures;
    }

    @Override
    public int hashCode() {
        return Objects.hash(stop, routes, date, onlyDepartures);
    }
}
