package unnamed;

/**
 * The schedule screen request (Screen.SCHEDULE_DETAIL, RouteLinesFragment): the region, the native
 * ids of the lines to show and of their alternative lines (null: none), the stop to show them at
 * (native id, null: the screen picks one), the direction, the start time in epoch milliseconds (null:
 * now), whether the whole day shows (null: the saved setting) and whether the screen picks the
 * closest stop again (null: no).
 */
public final class RouteArgs extends ScreenRequest {
    public final String regionId;
    public final int[] lineIds;
    public final int[] alternativeLineIds;
    public final Integer stopId;
    public final Integer direction;
    public final Long startTimeMillis;
    public final Boolean showWholeDay;
    public final Boolean refreshRequested;

    public RouteArgs(String regionId, int[] lineIds, int[] alternativeLineIds, Integer stopId, Integer direction,
            Long startTimeMillis, Boolean showWholeDay, Boolean refreshRequested) {
        super(Screen.SCHEDULE_DETAIL);
        this.regionId = regionId;
        this.lineIds = lineIds;
        this.alternativeLineIds = alternativeLineIds;
        this.stopId = stopId;
        this.direction = direction;
        this.startTimeMillis = startTimeMillis;
        this.showWholeDay = showWholeDay;
        this.refreshRequested = refreshRequested;
    }

    /**
     * The form with default values: each bit of defaults set (bit n for the n-th value, from 0)
     * leaves that value at its default, null; showWholeDay (bit 6) and refreshRequested (bit 7) are
     * not passed here and stay null.
     */
    public RouteArgs(String regionId, int[] lineIds, int[] alternativeLineIds, Integer stopId, Integer direction,
            Long startTimeMillis, int defaults) {
        this(regionId, (defaults & 2) != 0 ? null : lineIds, (defaults & 4) != 0 ? null : alternativeLineIds,
                (defaults & 8) != 0 ? null : stopId, (defaults & 16) != 0 ? null : direction,
                (defaults & 32) != 0 ? null : startTimeMillis, null, null);
    }
}
