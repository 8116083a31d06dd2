package unnamed;

/**
 * When a planned trip starts: now, at a chosen time, or so that it arrives by a chosen time. The
 * code is what the planner keeps in its saved state ("start_time_mode").
 */
public enum MapState {
    DEPART_NOW(0),
    DEPART_AT(1),
    ARRIVE_BY(2);

    public final int code;

    MapState(int code) {
        this.code = code;
    }
}
