package unnamed;

/** What the nearby screen's filter panel shows (NearbyViewModel.filterPanel.state): its label and whether a filter is on. */
public final class FilterSummary {
    public final String label;
    public final boolean active;

    public FilterSummary(String label, boolean active) {
        this.label = label;
        this.active = active;
    }
}
