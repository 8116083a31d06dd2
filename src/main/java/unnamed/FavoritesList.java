package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.pm.PackageInfoCompat;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One saved favourites list of a region (root.json for id 0, a folder's own file otherwise), read by
 * Await.parseRecord and written by FavoritesStore2.saveFavorites as
 * {"id", "name", "app_version", "db_version", "entries": [{"type", ...the entry's own keys}]}.
 */
public final class FavoritesList {
    public final FavoritesStore2 owner;
    public final long id;
    public final String name;
    public int version;
    public final List entries;

    public FavoritesList(FavoritesStore2 owner, long id, String name, int version, List entries) {
        this.owner = owner;
        this.id = id;
        this.name = name;
        this.version = version;
        this.entries = entries;
    }

    public List items() {
        return entries;
    }

    public boolean isEmpty() {
        return entries.isEmpty();
    }

    /** The region's root list: the one export/import works on and the drawer hint speaks of. */
    public boolean isEditable() {
        return id == 0;
    }

    public int count() {
        return entries.size();
    }

    /** The entry with the given id (its body's id), or null (the widget's favourite). */
    public JsonItem getEntry(long entryId) {
        for (Object entry : entries) {
            if (((JsonItem) entry).getBody().id == entryId) {
                return (JsonItem) entry;
            }
        }
        return null;
    }

    /** The root list's size is the "favorites_count" preference. */
    public boolean tracksCount() {
        return id == 0;
    }

    /** An entry no longer matches the database (a route or stop gone), so the list is written back. */
    public boolean needsUpgrade() {
        for (Object entry : entries) {
            if (!((JsonItem) entry).isValid()) {
                return true;
            }
        }
        return false;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("id", id);
        json.put("name", name);
        json.put("app_version", appVersion());
        json.put("db_version", version);
        JSONArray array = new JSONArray();
        for (Object entry : entries) {
            JsonItem item = (JsonItem) entry;
            JSONObject entryJson = new JSONObject();
            entryJson.put("type", item.getType());
            item.populateFromJson(entryJson);
            array.put(entryJson);
        }
        json.put("entries", array);
        return json;
    }

    private static int appVersion() {
        Context context = AdEventFactory.getAppContext();
        try {
            return (int) PackageInfoCompat.getLongVersionCode(context.getPackageManager().getPackageInfo(context.getPackageName(), 0));
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
