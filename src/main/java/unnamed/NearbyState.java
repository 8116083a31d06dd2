package unnamed;

/**
 * The nearby screen's content state (NearbyViewModel.content, read afresh as the view model's states change): the
 * shown tab (stations or lines), the stations tab's stop groups (DepartureBoardModel's board), the lines tab's
 * departure groups (NearbyStopsViewModel's), whether times show relative and trips open on a click, and whether the
 * under-development notice shows (it was not hidden).
 */
public final class NearbyState {
    public final NearbyItem mode;
    public final StopGroupsData stopGroups;
    public final NearbyLocation departures;
    public final boolean showRelativeTimes;
    public final boolean clickableTrips;
    public final boolean noticeShown;

    public NearbyState(NearbyItem mode, StopGroupsData stopGroups, NearbyLocation departures, boolean showRelativeTimes, boolean clickableTrips,
            boolean noticeShown) {
        this.mode = mode;
        this.stopGroups = stopGroups;
        this.departures = departures;
        this.showRelativeTimes = showRelativeTimes;
        this.clickableTrips = clickableTrips;
        this.noticeShown = noticeShown;
    }
}
