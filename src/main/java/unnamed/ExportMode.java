package unnamed;

/** What a GPX export writes: the stops as a route (rte), the path as a track (trk), or both. */
public enum ExportMode {
    ROUTE,
    TRACK,
    BOTH
}
