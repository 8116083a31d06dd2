package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * What opens the stop departures screen (Screen.STOP_DETAIL, DepartureFragment): the region, the
 * stops whose departures are shown together, and the start time (null: now).
 */
public final class ScreenState2 extends ScreenRequest {
    public final String regionId;
    public final List stopIds;
    public final Long startTime;

    public ScreenState2(String regionId, List stopIds, Long startTime) {
        super(Screen.STOP_DETAIL);
        this.regionId = regionId;
        this.stopIds = stopIds;
        this.startTime = startTime;
    }

    /** A single stop. */
    public ScreenState2(String regionId, Object stopId, Long startTime) {
        this(regionId, Collections.singletonList(stopId), startTime);
    }
}
