package unnamed;

/**
 * The vehicle list screen request (Screen.VEHICLES_LIST, VehicleListFragment): the region whose vehicles it
 * lists. VehicleActionHandler opens the map and the planner in that region (id); VehicleListViewModel reads
 * the same region as its feed (feedId).
 */
public final class ScreenArgs extends ScreenRequest {
    public final String id;

    public ScreenArgs(String id) {
        super(Screen.VEHICLES_LIST);
        this.id = id;
    }

    public String getFeedId() {
        return id;
    }
}
