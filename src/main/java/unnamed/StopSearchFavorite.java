package unnamed;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import transit.model.Place;

/**
 * A saved stop search ("stop_search"): where it searches (mode, e.g. "nearby"), the text filter and
 * the place searched around (null = none). ModelDeserializer's default case builds it (there named
 * ModeFilterFavorite) and FavoritesWidgetManager
 * PlaceFavorite (source, query).
 */
public final class StopSearchFavorite implements JsonItem {
    public static final ModelDeserializer FACTORY = new ModelDeserializer((byte) 7);
    public final ListOptions base;
    public final String mode;
    public final String filter;
    public final Place location;

    public StopSearchFavorite(ListOptions base, String mode, String filter, Place location) {
        this.base = base;
        this.mode = mode;
        this.filter = filter;
        this.location = location;
    }

    @Override
    public void populateFromJson(JSONObject json) throws JSONException {
        base.populate(json);
        json.put("mode", mode);
        json.put("filter", filter);
        if (location != null) {
            GlanceWidgetUtils.putPlace(json, "location", location);
        }
    }

    @Override
    public String getType() {
        return "stop_search";
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public ListOptions getBody() {
        return base;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StopSearchFavorite that && base.equals(that.base) && Objects.equals(mode, that.mode)
                && Objects.equals(filter, that.filter) && Objects.equals(location, that.location);
    }

    @Override
    public int hashCode() {
        return Objects.hash(base, mode, filter, location);
    }
}
