package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base interface for objects that can be parsed from JSON.
 */
public interface JsonItem {
    FavoriteParser DEFAULT = FavoriteParser.INSTANCE;

    void populateFromJson(JSONObject data) throws JSONException;

    String getType();

    boolean isValid();

    ListOptions getBody();
}
