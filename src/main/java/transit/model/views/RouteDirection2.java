package transit.model.views;

import java.util.Objects;

/** The direction of one line (Database.getDirectionsForLines): the line's native id and its direction. */
public final class RouteDirection2 {
    public final int lineId;
    public final RouteDirection direction;

    public RouteDirection2(int lineId, RouteDirection direction) {
        this.lineId = lineId;
        this.direction = Objects.requireNonNull(direction);
    }
}
