package unnamed;

import java.util.Objects;

import transit.model.Place;

/**
 * A trip plan request to the online transit API: from and to, the time (epoch seconds) and whether it
 * is the arrival time, and the regional mode (1 city only, 2 with regional services, 3 regional only).
 */
public final class PlanRequest extends EqualityBase {
    public final Place from;
    public final Place to;
    public final long time;
    public final int regionalMode;
    public final Options options;

    public PlanRequest(Place from, Place to, long time, int regionalMode, Options options) {
        this.from = from;
        this.to = to;
        this.time = time;
        this.regionalMode = regionalMode;
        this.options = options;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PlanRequest)) {
            return false;
        }
        PlanRequest that = (PlanRequest) other;
        return Objects.equals(from, that.from) && Objects.equals(to, that.to) && time == that.time
                && regionalMode == that.regionalMode && options.arriveBy == that.options.arriveBy;
    }

    @Override
    public int hashCode() {
        return Objects.hash(from, to, time, regionalMode, options.arriveBy);
    }

    /** The search options of a plan request. */
    public static final class Options {
        public final boolean arriveBy;

        public Options(boolean arriveBy) {
            this.arriveBy = arriveBy;
        }
    }
}
