package unnamed;

import android.content.Context;
import android.location.Location;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import transit.common.model.SimplePlace;
import transit.model.Place;

/**
 * The trip planner's recent places (its search history), newest first, kept in the app's files
 * as filesDir/recent_places.json. Callers hold lock while they read or change the list and then
 * call save(). A place with the same name within 5 meters of a stored one replaces it.
 */
public final class RecentPlaces {
    public static final Object lock = new Object();
    /** The history file; set on first use from the application context. */
    public static File file;
    private static ArrayList<Place> places;

    private RecentPlaces() {
    }

    /** The live list (load it first if needed); change it only while holding lock. */
    public static List<Place> getPlaces() {
        synchronized (lock) {
            if (places == null) {
                places = load();
            }
            return places;
        }
    }

    /** Puts place first, dropping the entries it repeats, and saves the list. */
    public static void add(Place place) {
        synchronized (lock) {
            Iterator<Place> it = getPlaces().iterator();
            while (it.hasNext()) {
                if (isSame(place, it.next())) {
                    it.remove();
                }
            }
            places.add(0, place);
            save();
        }
    }

    /** Writes the list to the history file. */
    public static void save() {
        synchronized (lock) {
            JSONArray array = new JSONArray();
            try {
                for (Place place : getPlaces()) {
                    JSONObject item = new JSONObject();
                    item.put("name", place.hasNonGeneratedName() ? place.getName() : JSONObject.NULL);
                    item.put("description", place.getDescription() != null ? place.getDescription() : JSONObject.NULL);
                    item.put("lat", place.getLatitude());
                    item.put("lon", place.getLongitude());
                    array.put(item);
                }
                Files.write(historyFile().toPath(), array.toString().getBytes(StandardCharsets.UTF_8));
            } catch (JSONException | IOException e) {
                Log.w("RecentPlaces", "Could not save the recent places", e);
            }
        }
    }

    static boolean isSame(Place a, Place b) {
        if (!Objects.equals(a.getName(), b.getName())) {
            return false;
        }
        float[] distance = new float[1];
        Location.distanceBetween(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude(), distance);
        return distance[0] <= 5.0f;
    }

    private static ArrayList<Place> load() {
        ArrayList<Place> list = new ArrayList<>();
        File source = historyFile();
        if (!source.exists()) {
            return list;
        }
        try {
            JSONArray array = new JSONArray(new String(Files.readAllBytes(source.toPath()), StandardCharsets.UTF_8));
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                list.add(new SimplePlace(item.getDouble("lat"), item.getDouble("lon"),
                        item.isNull("name") ? null : item.getString("name"),
                        item.isNull("description") ? null : item.getString("description")));
            }
        } catch (JSONException | IOException e) {
            Log.w("RecentPlaces", "Could not read the recent places", e);
        }
        return list;
    }

    private static File historyFile() {
        if (file == null) {
            Context context = AdEventFactory.getAppContext();
            file = new File(context.getFilesDir(), "recent_places.json");
        }
        return file;
    }
}
