package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import transit.model.Location;

/**
 * A saved stop (or group of stops) whose live departures the favourites show ("stop"): the stop ids
 * of the current database (keys and native ids), their GTFS ids (null = none stored) and locations,
 * which let ModelDeserializer find the stops again after a database update. ListItemViewHolder and
 * MenuCallbackHandler call it StopFavorite.
 */
public final class DepartureContent implements JsonItem {
    public static final ModelDeserializer FACTORY = new ModelDeserializer((byte) 6);
    public final ListOptions base;
    public final List stops;
    public final int[] stopIds;
    public final String[] stopGtfsIds;
    public final Location[] stopLocations;

    public DepartureContent(ListOptions base, List stops, int[] stopIds, String[] stopGtfsIds, Location[] stopLocations) {
        this.base = base;
        this.stops = stops;
        this.stopIds = stopIds;
        this.stopGtfsIds = stopGtfsIds;
        this.stopLocations = stopLocations;
    }

    @Override
    public void populateFromJson(JSONObject json) throws JSONException {
        base.populate(json);
        GlanceWidgetUtils.putIntArray(json, "stop_ids", stopIds);
        if (stopGtfsIds != null) {
            GlanceWidgetUtils.putStringArray(json, "stop_gtfs_ids", stopGtfsIds);
        }
        JSONArray locations = new JSONArray();
        for (Location location : stopLocations) {
            JSONObject point = new JSONObject();
            point.put("latitude", location.getLatitude());
            point.put("longitude", location.getLongitude());
            locations.put(point);
        }
        json.put("stop_locations", locations);
    }

    @Override
    public String getType() {
        return "stop";
    }

    /** Valid while at least one of its stops is in the database. */
    @Override
    public boolean isValid() {
        return !stops.isEmpty();
    }

    @Override
    public ListOptions getBody() {
        return base;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DepartureContent that && base.equals(that.base) && stops.equals(that.stops)
                && Arrays.equals(stopIds, that.stopIds) && Arrays.equals(stopGtfsIds, that.stopGtfsIds)
                && Arrays.equals(stopLocations, that.stopLocations);
    }

    @Override
    public int hashCode() {
        return Objects.hash(base, stops, Arrays.hashCode(stopIds), Arrays.hashCode(stopGtfsIds), Arrays.hashCode(stopLocations));
    }
}
