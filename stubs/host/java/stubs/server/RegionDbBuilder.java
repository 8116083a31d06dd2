// Stand-in for the region data packages of the update server: builds a region's databases/main.db from the Dataset
// in the schema agreed with the engine stand-in (/work/coord/ENGINE-DB.md), through Android's SQLite (so it runs
// inside the Robolectric sandbox, as the tests and the start command do).
package stubs.server;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import java.io.File;
import java.util.List;
import java.util.Map;

public final class RegionDbBuilder {
    private RegionDbBuilder() {}

    private static final String[] SCHEMA = {
        "CREATE TABLE meta (key TEXT PRIMARY KEY, value TEXT)",
        "CREATE TABLE feeds (id TEXT PRIMARY KEY, name TEXT, timezone TEXT, lang TEXT)",
        "CREATE TABLE agencies (id TEXT PRIMARY KEY, feed_id TEXT, name TEXT, url TEXT, timezone TEXT, lang TEXT, phone TEXT)",
        "CREATE TABLE stops (id INTEGER PRIMARY KEY, feed_id TEXT, gtfs_id TEXT, code TEXT, name TEXT, lat REAL, lon REAL,"
            + " station_id INTEGER, wheelchair INTEGER)",
        "CREATE TABLE routes (id INTEGER PRIMARY KEY, feed_id TEXT, gtfs_id TEXT, agency_id TEXT, short_name TEXT,"
            + " long_name TEXT, description TEXT, type INTEGER, color TEXT, text_color TEXT, sort_order INTEGER)",
        "CREATE TABLE lines (id INTEGER PRIMARY KEY, route_id INTEGER, direction INTEGER, headsign TEXT, shape_id INTEGER)",
        "CREATE TABLE line_stops (line_id INTEGER, seq INTEGER, stop_id INTEGER, arrival_offset INTEGER,"
            + " departure_offset INTEGER, PRIMARY KEY (line_id, seq))",
        "CREATE TABLE shapes (id INTEGER, seq INTEGER, lat REAL, lon REAL, PRIMARY KEY (id, seq))",
        "CREATE TABLE services (id INTEGER PRIMARY KEY, gtfs_id TEXT, days INTEGER, start_date TEXT, end_date TEXT)",
        "CREATE TABLE trips (id INTEGER PRIMARY KEY, feed_id TEXT, gtfs_id TEXT, line_id INTEGER, service_id INTEGER,"
            + " start_time INTEGER, wheelchair INTEGER, bikes INTEGER)",
    };

    private static ContentValues row(Object... namesAndValues) {
        ContentValues values = new ContentValues();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            Object value = namesAndValues[i + 1];
            String name = (String) namesAndValues[i];
            if (value == null) values.putNull(name);
            else if (value instanceof Integer) values.put(name, (Integer) value);
            else if (value instanceof Long) values.put(name, (Long) value);
            else if (value instanceof Double) values.put(name, (Double) value);
            else if (value instanceof Boolean) values.put(name, (Boolean) value ? 1 : 0);
            else values.put(name, value.toString());
        }
        return values;
    }

    /** Writes the dataset as the database of this region (an id of the data config) to this file (replacing it). */
    public static void build(Dataset data, String region, File file) {
        file.getParentFile().mkdirs();
        file.delete();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        try {
            db.beginTransaction();
            for (String statement : SCHEMA) db.execSQL(statement);
            double[] b = data.bounds();
            Map<String, Object> feed = Dataset.map(data.raw, "feed");
            Map<String, Object> agency = Dataset.map(data.raw, "agency");
            Object[] meta = {"region", region, "default_feed_id", data.feedId, "timezone", data.zone.getId(),
                "content_version", data.intValue("content_version"), "gen_version", data.intValue("gen_version"),
                "min_version", data.intValue("min_version"), "generated_on", data.intValue("generated_on"),
                "valid_from", data.intValue("valid_from"), "valid_until", data.intValue("valid_until"),
                "service_area", b[0] + "," + b[1] + "," + b[2] + "," + b[3]};
            for (int i = 0; i < meta.length; i += 2) db.insertOrThrow("meta", null, row("key", meta[i], "value", meta[i + 1]));
            db.insertOrThrow("feeds", null, row("id", data.feedId, "name", feed.get("name"), "timezone", data.zone.getId(),
                    "lang", feed.get("lang")));
            db.insertOrThrow("agencies", null, row("id", agency.get("id"), "feed_id", data.feedId, "name", agency.get("name"),
                    "url", agency.get("url"), "timezone", data.zone.getId(), "lang", feed.get("lang"), "phone", agency.get("phone")));
            for (Dataset.Stop s : data.stops.values()) {
                db.insertOrThrow("stops", null, row("id", s.nativeId, "feed_id", data.feedId, "gtfs_id", s.id, "code", s.code,
                        "name", s.name, "lat", s.lat, "lon", s.lon, "station_id", null, "wheelchair", s.wheelchair));
            }
            for (Dataset.Route r : data.routes.values()) {
                db.insertOrThrow("routes", null, row("id", r.nativeId, "feed_id", data.feedId, "gtfs_id", r.id,
                        "agency_id", agency.get("id"), "short_name", r.shortName, "long_name", r.longName,
                        "description", r.description, "type", r.type, "color", r.color, "text_color", r.textColor,
                        "sort_order", r.nativeId));
            }
            for (Dataset.Line l : data.lines.values()) {
                db.insertOrThrow("lines", null, row("id", l.nativeId, "route_id", l.route.nativeId, "direction", l.direction,
                        "headsign", l.headsign, "shape_id", l.nativeId));
                for (int i = 0; i < l.stops.size(); i++) {
                    db.insertOrThrow("line_stops", null, row("line_id", l.nativeId, "seq", i, "stop_id", l.stops.get(i).nativeId,
                            "arrival_offset", l.offsets.get(i), "departure_offset", l.offsets.get(i)));
                }
                List<double[]> shape = l.shape;
                for (int i = 0; i < shape.size(); i++) {
                    db.insertOrThrow("shapes", null, row("id", l.nativeId, "seq", i, "lat", shape.get(i)[0], "lon", shape.get(i)[1]));
                }
            }
            int serviceId = 1;
            Map<String, Integer> serviceIds = new java.util.HashMap<>();
            for (Map.Entry<String, Integer> service : data.serviceDays.entrySet()) {
                serviceIds.put(service.getKey(), serviceId);
                db.insertOrThrow("services", null, row("id", serviceId++, "gtfs_id", service.getKey(), "days", service.getValue(),
                        "start_date", String.valueOf(data.intValue("valid_from")), "end_date", String.valueOf(data.intValue("valid_until"))));
            }
            int tripId = 1;
            for (Dataset.Timetable t : data.timetables) {
                for (int start = t.first; start <= t.last; start += t.every) {
                    Dataset.Trip trip = new Dataset.Trip(t.line, t.service, null, start);
                    db.insertOrThrow("trips", null, row("id", tripId++, "feed_id", data.feedId, "gtfs_id", trip.id(),
                            "line_id", t.line.nativeId, "service_id", serviceIds.get(t.service), "start_time", start,
                            "wheelchair", true, "bikes", t.line.route.type == 0));
                }
            }
            db.setTransactionSuccessful();
        } finally {
            if (db.inTransaction()) db.endTransaction();
            db.close();
        }
    }
}
