/*
 * Pairs a ListOptions body with a folder id. populateFromJson writes both into the JSON object it
 * is given, and equals and hashCode cover both fields.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A folder of favourites ("folder"): its entries are the FavoritesList stored under groupId. FavoriteParser
 * calls it FolderFavorite.
 */
public final class GroupFavorite implements JsonItem {
    public static final ModelDeserializer FACTORY = new ModelDeserializer((byte) 1);
    public final ListOptions base;
    public final long groupId;

    public GroupFavorite(ListOptions base, long groupId) {
        this.base = base;
        this.groupId = groupId;
    }

    @Override
    public void populateFromJson(JSONObject json) throws JSONException {
        // base writes its fields first, so a "group_id" key it may have written is replaced by
        // this folder's id.
        base.populate(json);
        json.put("group_id", groupId);
    }

    @Override
    public String getType() {
        return "folder";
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
        return other instanceof GroupFavorite that && base.equals(that.base) && groupId == that.groupId;
    }

    @Override
    public int hashCode() {
        // For example, a base hash of 2 and a groupId of 5 give 2 * 31 + 5 = 67.
        return base.hashCode() * 31 + Long.hashCode(groupId);
    }
}
