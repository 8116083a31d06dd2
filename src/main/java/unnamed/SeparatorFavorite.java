/*
 * Wraps a ListOptions body as a favourites-list separator entry: parsed JSON fills the body in
 * place, the type tag is fixed, and equality and hashing come from the body alone, so two
 * separators with equal bodies count as the same entry.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A separator line between favourites ("separator"), titled by its base name. ModelDeserializer case 5
 * builds it (there named PlaceFavorite).
 */
public final class SeparatorFavorite implements JsonItem {
    public static final ModelDeserializer FACTORY = new ModelDeserializer((byte) 5);
    public final ListOptions base;

    public SeparatorFavorite(ListOptions base) {
        this.base = base;
    }

    @Override
    public void populateFromJson(JSONObject json) throws JSONException {
        base.populate(json);
    }

    @Override
    public String getType() {
        return "separator";
    }

    @Override
    public boolean isValid() {
        // No field is checked, so every separator passes.
        return true;
    }

    @Override
    public ListOptions getBody() {
        return base;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SeparatorFavorite that && base.equals(that.base);
    }

    @Override
    public int hashCode() {
        return base.hashCode();
    }
}
