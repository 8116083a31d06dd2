package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads one saved favourite (or another stored item) from its JSON object. FavoriteParser picks one
 * by the entry's "type"; ModelDeserializer holds the per-kind readers.
 */
public interface Deserializer {
    Object parse(JSONObject json, ParseContext context) throws JSONException;
}
