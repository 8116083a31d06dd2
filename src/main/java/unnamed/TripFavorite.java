/*
 * A saved directions favourite made of list options, two places and an optional regional mode. It
 * writes itself into a JSON object and compares by value over all four fields.
 */
package unnamed;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import transit.model.Place;

/**
 * A saved trip plan ("directions"): origin, destination and the plan's regional mode (null = none
 * chosen). The same favourite is called DirectionsFavorite by FavoriteParser and ScheduledFavorite
 * (departure, arrival) by RegionSearchViewModel.
 */
public final class TripFavorite implements JsonItem {
    public static final ModelDeserializer FACTORY = new ModelDeserializer((byte) 0);
    public final ListOptions base;
    public final Place origin;
    public final Place destination;
    public final MapTheme regionalMode;

    public TripFavorite(ListOptions base, Place origin, Place destination, MapTheme regionalMode) {
        this.base = base;
        this.origin = origin;
        this.destination = destination;
        this.regionalMode = regionalMode;
    }

    /**
     * The fields are written into the given object rather than read from it: the base fields
     * first, then the places under "from" and "to".
     */
    @Override
    public void populateFromJson(JSONObject json) throws JSONException {
        base.populate(json);
        GlanceWidgetUtils.putPlace(json, "from", origin);
        GlanceWidgetUtils.putPlace(json, "to", destination);
        // The key is left out when no mode is set, so a reader must treat a missing
        // "regional_mode" as none chosen.
        if (regionalMode != null) {
            json.put("regional_mode", regionalMode.code);
        }
    }

    @Override
    public String getType() {
        return "directions";
    }

    @Override
    public boolean isValid() {
        // No field is checked, so every instance counts as valid.
        return true;
    }

    @Override
    public ListOptions getBody() {
        return base;
    }

    @Override
    public boolean equals(Object other) {
        // The base must not be null, since equals is called on it. The places may be null, and the
        // mode is compared by identity.
        return other instanceof TripFavorite that && base.equals(that.base) && Objects.equals(origin, that.origin)
                && Objects.equals(destination, that.destination) && regionalMode == that.regionalMode;
    }

    @Override
    public int hashCode() {
        // The hash uses the same four fields as equals, so equal favourites hash alike.
        return Objects.hash(base, origin, destination, regionalMode);
    }
}
