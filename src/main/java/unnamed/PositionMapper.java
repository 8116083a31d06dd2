package unnamed;

/**
 * Maps a section of a sectioned list adapter (RouteDetailAdapter's stop-time rows) to adapter positions: where
 * the section's first row sits (StopTimeDecoration draws the timeline from there).
 */
public interface PositionMapper {
    int getStartPosition(Object section);
}
