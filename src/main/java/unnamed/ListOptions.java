package unnamed;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The base record every saved favourite carries: its id, when it was created, its own name (null
 * when the user gave none) and its colour (0 = none). Stored in the favourite's JSON under "id",
 * "name", "createdDate" and "color" (ModelDeserializer reads them back).
 */
public final class ListOptions {
    public final long id;
    public final long createdDate;
    public final String title;
    public final int color;
    /** Cleared by Await.parseRecord on some entry kinds of lists written before app version 126; nothing else reads it yet. */
    public Object legacyRef;

    /** A new favourite's base: created now, the creation time serving as its id. */
    public ListOptions() {
        this(System.currentTimeMillis(), System.currentTimeMillis(), null, 0);
    }

    public ListOptions(long id, long createdDate, String title, int color) {
        this.id = id;
        this.createdDate = createdDate;
        this.title = title;
        this.color = color;
    }

    public void writeToJson(JSONObject json) throws JSONException {
        json.put("id", id);
        json.put("name", title);
        json.put("createdDate", createdDate);
        json.put("color", color);
    }

    public void populate(JSONObject json) throws JSONException {
        writeToJson(json);
    }

    public void populateFromJson(JSONObject json) throws JSONException {
        writeToJson(json);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ListOptions)) {
            return false;
        }
        ListOptions that = (ListOptions) other;
        return id == that.id && createdDate == that.createdDate && Objects.equals(title, that.title) && color == that.color;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, createdDate, title, color);
    }

    @Override
    public String toString() {
        return "ListOptions(id=" + id + ", createdDate=" + createdDate + ", title=" + title + ", color=" + color + ")";
    }
}
