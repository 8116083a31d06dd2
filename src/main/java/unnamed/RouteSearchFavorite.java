/*
 * Favorite of type "route_search" that pairs list options with an optional filter string. It
 * writes itself to JSON and has value equality over both fields.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class RouteSearchFavorite implements JsonItem {

    public static final ModelDeserializer FACTORY = new ModelDeserializer((byte) 4);
    public final ListOptions base;
    public final String filter;

    public RouteSearchFavorite(ListOptions base, String filter) {
        this.base = base;
        this.filter = filter;
    }

    @Override
    public final void populateFromJson(JSONObject jsonObject) throws JSONException {
        // Base fields are written first, then "filter". org.json's put removes the key when the
        // value is null, so a null filter leaves no entry.
        base.populate(jsonObject);
        jsonObject.put("filter", filter);
    }

    @Override
    public final boolean isValid() {
        return true;
    }

    @Override
    public final String getType() {
        return "route_search";
    }

    @Override
    public final ListOptions getBody() {
        return base;
    }

    @Override
    public final String toString() {
        return "RouteSearchFavorite(base="
                + base
                + ", filter="
                + filter
                + ")";
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the base hash plus the filter hash, which is 0 for a null filter;
        // base 10 and filter hash 7 give 317.
        int baseHash = base.hashCode();
        int scaledHash = baseHash * 31;
        String filterValue = filter;
        int filterHash = (filterValue == null ? 0 : filterValue.hashCode());
        return scaledHash + filterHash;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal; anything that is not a RouteSearchFavorite is not equal;
        // otherwise both fields must match.
        if (this != other) {
            if (other instanceof RouteSearchFavorite otherFavorite) {
                if (!base.equals(otherFavorite.base)
                        || !UtilityHelpers.safeEquals(filter, otherFavorite.filter)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }
}
