package unnamed;

import java.util.List;

import transit.impl.vegas.model.NativeStopTime;

/**
 * One row of a favourites list (FavoriteState.items): the saved entry, the departures of a stop
 * favourite (null: none read) and its time text as last written (cleared when it must be written again).
 */
public final class RequestHolder {
    public final JsonItem settings;
    public ViewHolder cache;
    public Listener session;
    public List<NativeStopTime> departures;
    public String cachedText;

    public RequestHolder(final JsonItem json) {
        // getClass() serves as a null check. A null json throws before settings is assigned.
        json.getClass();
        this.settings = json;
    }
}
