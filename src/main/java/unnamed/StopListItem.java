package unnamed;

import transit.model.Place;

/**
 * A stop row of the trip screen (ShareRouteFragment, ScreenClickHandler kinds 1, 3, 4, 5): the name
 * shown, the place it stands for and the time the trip passes it (epoch milliseconds as the screen
 * requests take it; null: none).
 */
public final class StopListItem {
    public final String name;
    public final Place place;
    public final Long timestamp;

    public StopListItem(String name, Place place, Long timestamp) {
        this.name = name;
        this.place = place;
        this.timestamp = timestamp;
    }

    public String getName() {
        return name;
    }

    public Place getPlace() {
        return place;
    }

    public Long getTimestamp() {
        return timestamp;
    }
}
