package unnamed;

/** What the nearby screen's sort panel shows (NearbyViewModel.sortPanel.state): the chosen list mode (stations or lines). */
public final class SortSummary {
    public final NearbyItem mode;

    public SortSummary(NearbyItem mode) {
        this.mode = mode;
    }
}
