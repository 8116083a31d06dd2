/*
 * Turns one JSON favorite object into a typed favorite, with the kind chosen by the type byte. 0
 * gives trip, 1 group, 2 mobility station, 3 route, 4 route search, 5 separator, 6 stop
 * departures, and any other value stop search. Every branch builds a ListOptions from id,
 * createdDate, the normalized name and color. Branches 3 and 6 use context.database; when
 * context.isValidating() is true, they rebuild their stored numeric ids from the database before
 * the final key lookups.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import transit.impl.vegas.Database;
import transit.impl.vegas.model.NativeRoute;
import transit.impl.vegas.model.NativeStop;
import transit.impl.vegas.model.views.NativeRouteDirection;
import transit.model.Location;
import transit.model.Place;
import transit.model.views.RouteDirection;
import transit.model.ids.RouteId;
import transit.model.ids.StopId;

import kotlin.collections.ArraysKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;

public final class ModelDeserializer implements Deserializer {
    /**
     * Fixed at construction, so one instance always yields the same result kind; values outside 0
     * to 6 go to the stop-search default.
     */
    public final byte type;

    public ModelDeserializer(byte type) {
        this.type = type;
    }

    @Override
    public final Object parse(JSONObject jsonObject, ParseContext context) throws JSONException {
        switch (this.type) {
            case 0: {
                Object defaults = TripFavorite.DEFAULT;
                // getLong and getInt throw JSONException when the key is missing or not numeric,
                // which aborts the whole parse.
                long id = jsonObject.getLong("id");
                String rawName = GlanceWidgetUtils.optNullableString("name", jsonObject);
                String name;
                // A missing name, a null normalization result, or an empty normalized name is
                // stored as null. For example, a name that normalizes to "" becomes null.
                if (rawName == null || (name = StringSearch.normalize(rawName).toString()) == null || name.length() <= 0) {
                    name = null;
                }
                long createdDate = jsonObject.getLong("createdDate");
                int color = jsonObject.getInt("color");
                ListOptions options = new ListOptions(id, createdDate, name, color);
                Place from = GlanceWidgetUtils.getPlace("from", jsonObject);
                Place to = GlanceWidgetUtils.getPlace("to", jsonObject);
                MapTheme regionalMode = null;
                // regional_mode is optional. Its int is matched against each MapTheme code in
                // declaration order and the first match wins. A missing key or an unknown code
                // leaves regionalMode null.
                if (jsonObject.has("regional_mode")) {
                    int code = jsonObject.optInt("regional_mode");
                    Iterator iterator = Arrays.asList(MapTheme.values()).iterator();
                    while (iterator.hasNext()) {
                        MapTheme mode = (MapTheme) iterator.next();
                        if (mode.code == code) {
                            regionalMode = mode;
                            break;
                        }
                    }
                }
                return new TripFavorite(options, from, to, regionalMode);
            }
            case 1: {
                Object defaults = GroupFavorite.DEFAULT;
                long id = jsonObject.getLong("id");
                String rawName = GlanceWidgetUtils.optNullableString("name", jsonObject);
                String name;
                if (rawName == null || (name = StringSearch.normalize(rawName).toString()) == null || name.length() <= 0) {
                    name = null;
                }
                long createdDate = jsonObject.getLong("createdDate");
                int color = jsonObject.getInt("color");
                ListOptions options = new ListOptions(id, createdDate, name, color);
                // group_id is required; a missing key throws JSONException.
                long groupId = jsonObject.getLong("group_id");
                return new GroupFavorite(options, groupId);
            }
            case 2: {
                // All three station strings and the location object are required, and getString or
                // getJSONObject throws when any of them is absent.
                String stationId = jsonObject.getString("mobility_station_id");
                String stationName = jsonObject.getString("mobility_station_name");
                String brand = jsonObject.getString("mobility_station_brand");
                JSONObject stationLocation = jsonObject.getJSONObject("mobility_station_location");
                double latitude = stationLocation.getDouble("latitude");
                double longitude = stationLocation.getDouble("longitude");
                GeoPoint2 point = new GeoPoint2(latitude, longitude);
                Object defaults = MobilityStationFavorite.DEFAULT;
                long id = jsonObject.getLong("id");
                String rawName = GlanceWidgetUtils.optNullableString("name", jsonObject);
                String name;
                if (rawName == null || (name = StringSearch.normalize(rawName).toString()) == null || name.length() <= 0) {
                    name = null;
                }
                long createdDate = jsonObject.getLong("createdDate");
                int color = jsonObject.getInt("color");
                ListOptions options = new ListOptions(id, createdDate, name, color);
                return new MobilityStationFavorite(options, stationId, stationName, brand, point);
            }
            case 3: {
                // The database serves this branch's rebuild in validating mode and also the final
                // route and stop key lookups in both modes.
                Database database = context.database;
                int[] routeIds = GlanceWidgetUtils.getIntArray("route_ids", jsonObject);
                // direction_id and stop_id are required ints. They are used as read unless
                // validating mode replaces them.
                int directionId = jsonObject.getInt("direction_id");
                int stopId = jsonObject.getInt("stop_id");
                String[] routeNames = GlanceWidgetUtils.getStringArray("route_names", jsonObject);
                String[] routeLongNames = GlanceWidgetUtils.getStringArray("route_long_names", jsonObject);
                String[] routeDescriptions = GlanceWidgetUtils.getStringArray("route_descriptions", jsonObject);
                String directionHelper = GlanceWidgetUtils.optNullableString("direction_helper", jsonObject);
                // An empty helper is treated like a missing one, so the direction selection below
                // sees null and skips the helper path.
                if (directionHelper == null || directionHelper.length() <= 0) {
                    directionHelper = null;
                }
                JSONObject stopLocation = jsonObject.getJSONObject("stop_location");
                double latitude = stopLocation.getDouble("latitude");
                double longitude = stopLocation.getDouble("longitude");
                GeoPoint2 point = new GeoPoint2(latitude, longitude);
                String stopGtfsId = GlanceWidgetUtils.optNullableString("stop_gtfs_id", jsonObject);
                // An empty stop GTFS id likewise becomes null, so the stop lookup falls back to
                // the nearest stop.
                if (stopGtfsId == null || stopGtfsId.length() <= 0) {
                    stopGtfsId = null;
                }
                // Only validating mode rebuilds routeIds, directionId, directionHelper, stopGtfsId
                // and stopId from the database. Otherwise the stored values pass straight through.
                if (context.isValidating()) {
                    // The three route arrays are parallel. Lengths such as 2, 2 and 1 abort
                    // parsing with WrappedRuntimeException.
                    if (routeNames.length != routeLongNames.length || routeLongNames.length != routeDescriptions.length) {
                        throw new WrappedRuntimeException("Route info size mismatch: " + routeNames.length + " " + routeLongNames.length + " " + routeDescriptions.length);
                    }
                    // Each index resolves one route from the raw name, the normalized long name
                    // and the normalized description, with null entries replaced by "". Indices
                    // with no matching route are dropped, so the rebuilt id list can be shorter
                    // than the name arrays.
                    IntProgression indices = ListUtils.range(0, routeNames.length);
                    ArrayList matchedIds = new ArrayList<>();
                    Iterator iterator = indices.iterator();
                    while (((IntProgressionIterator) iterator).hasNext()) {
                        int index = ((IntIterator) iterator).nextInt();
                        String routeName = routeNames[index];
                        if (routeName == null) {
                            routeName = "";
                        }
                        String rawLongName = routeLongNames[index];
                        String longName;
                        if (rawLongName == null || (longName = StringSearch.normalize(rawLongName).toString()) == null) {
                            longName = "";
                        }
                        String rawDescription = routeDescriptions[index];
                        String description;
                        if (rawDescription == null || (description = StringSearch.normalize(rawDescription).toString()) == null) {
                            description = "";
                        }
                        NativeRoute route = database.getBestMatchingRoute(routeName, longName, description);
                        Integer nativeId;
                        if (route != null) {
                            nativeId = route.nativeId;
                        } else {
                            nativeId = null;
                        }
                        if (nativeId != null) {
                            matchedIds.add(nativeId);
                        }
                    }
                    // LinkedHashSet removes duplicate native ids while keeping first-seen order,
                    // so [5, 3, 5] becomes [5, 3]. The result then replaces routeIds.
                    LinkedHashSet uniqueIds = new LinkedHashSet<>(matchedIds);
                    routeIds = ListUtils2.toIntArray(new ArrayList<>(uniqueIds));
                    RouteDirection[] directions = database.getDirectionsForRoutes(routeIds);
                    // The default feed id is used below both to split a stored GTFS id into a
                    // StopId and to rebuild one.
                    String feedId = database.defaultFeedId;
                    RouteDirection direction;
                    // Prefer the direction closest to the stored helper text, then the stored direction id, then the last one.
                    selection: {
                        // If a helper exists and there is exactly one direction, that direction is
                        // taken without measuring. With several directions, each candidate's
                        // headsign#####directionName string is compared with the helper by
                        // Levenshtein distance. An empty array gives null and falls through to the
                        // id-based choice.
                        if (directionHelper != null) {
                            if (directions.length == 0) {
                                direction = null;
                            } else {
                                direction = directions[0];
                                int lastIndex = directions.length - 1;
                                if (lastIndex != 0) {
                                    NativeRouteDirection first = (NativeRouteDirection) direction;
                                    int bestDistance = ComposeUiUtils.levenshteinDistance(directionHelper,
                                            new StringBuilder(first.headsign).append("#####").append(first.directionName).toString());
                                    for (int index = 1; index <= lastIndex; index++) {
                                        RouteDirection candidate = directions[index];
                                        NativeRouteDirection nativeCandidate = (NativeRouteDirection) candidate;
                                        int distance = ComposeUiUtils.levenshteinDistance(directionHelper,
                                                new StringBuilder(nativeCandidate.headsign).append("#####").append(nativeCandidate.directionName).toString());
                                        // The strict comparison keeps the earlier candidate on
                                        // ties. Distances 4, 2, 2 pick index 1.
                                        if (bestDistance > distance) {
                                            bestDistance = distance;
                                            direction = candidate;
                                        }
                                    }
                                }
                            }
                            if (direction != null) {
                                break selection;
                            }
                        }
                        // Fallback when there is no helper or no direction: take the first
                        // direction whose directionId equals the stored id, otherwise the last
                        // direction, otherwise null.
                        direction = null;
                        for (RouteDirection candidate : directions) {
                            // The cast assumes every RouteDirection returned here is a
                            // NativeRouteDirection.
                            if (((NativeRouteDirection) candidate).directionId == directionId) {
                                direction = candidate;
                                break;
                            }
                        }
                        if (direction == null && directions.length != 0) {
                            direction = directions[directions.length - 1];
                        }
                    }
                    // -1 marks that no direction was found. It is also the value passed to the
                    // nearest-stop lookup in that case.
                    if (direction != null) {
                        directionId = ((NativeRouteDirection) direction).directionId;
                    } else {
                        directionId = -1;
                    }
                    // A missing helper is rebuilt from the chosen direction's headsign and
                    // directionName with the same ##### separator the helper path compares
                    // against. It stays null when no direction was chosen.
                    if (directionHelper == null) {
                        if (direction != null) {
                            NativeRouteDirection chosen = (NativeRouteDirection) direction;
                            directionHelper = HashUtil.joinWith(chosen.headsign, "#####", chosen.directionName);
                        } else {
                            directionHelper = null;
                        }
                    }
                    NativeStop stop;
                    // The stop is first looked up by its GTFS id within the default feed. With no
                    // id or no match, the nearest stop to the stored point on the rebuilt routes
                    // and chosen direction is used instead.
                    if (stopGtfsId == null || (stop = database.getStopForGtfsId(ComposeUtils2.splitEmbeddedName(feedId, stopGtfsId))) == null) {
                        stop = database.getNearestStopOnLine(point.latitude, point.longitude, routeIds, directionId);
                    }
                    // A missing GTFS id is refilled from the resolved stop's id joined with the
                    // feed id. It stays null if no stop or stop id is available.
                    if (stopGtfsId == null) {
                        if (stop != null) {
                            StopId stopKey = stop.id;
                            if (stopKey != null) {
                                stopGtfsId = ComposeUtils2.joinName(stopKey, feedId);
                            } else {
                                stopGtfsId = null;
                            }
                        } else {
                            stopGtfsId = null;
                        }
                    }
                    // 0 marks that no stop was resolved; the getStop lookup below then decides
                    // whether stopKey is null.
                    if (stop != null) {
                        stopId = stop.nativeId;
                    } else {
                        stopId = 0;
                    }
                }
                // Route keys are fetched for the final routeIds in both modes. Null routes and
                // null ids are skipped, so routeKeyList can be shorter than routeIds.
                NativeRoute[] routes = database.getRoutes(routeIds);
                ArrayList routeKeys = new ArrayList<>();
                for (NativeRoute route : routes) {
                    RouteId routeKey;
                    if (route != null) {
                        routeKey = route.id;
                    } else {
                        routeKey = null;
                    }
                    if (routeKey != null) {
                        routeKeys.add(routeKey);
                    }
                }
                ArrayList routeKeyList = new ArrayList<>(routeKeys);
                NativeStop stop = database.getStop(stopId);
                // stopKey is null when the database has no stop for stopId.
                StopId stopKey = stop != null ? stop.id : null;
                long id = jsonObject.getLong("id");
                String rawName = GlanceWidgetUtils.optNullableString("name", jsonObject);
                String name;
                if (rawName == null || (name = StringSearch.normalize(rawName).toString()) == null || name.length() <= 0) {
                    name = null;
                }
                long createdDate = jsonObject.getLong("createdDate");
                int color = jsonObject.getInt("color");
                ListOptions options = new ListOptions(id, createdDate, name, color);
                // The name, long-name and description arrays are stored as read from JSON, even
                // when validating mode rebuilt routeIds.
                return new RouteFavorite(options, stopKey, routeKeyList, routeIds, stopId, directionId, routeNames, routeLongNames, routeDescriptions, directionHelper, point, stopGtfsId);
            }
            case 4: {
                long id = jsonObject.getLong("id");
                String rawName = GlanceWidgetUtils.optNullableString("name", jsonObject);
                String name;
                if (rawName == null || (name = StringSearch.normalize(rawName).toString()) == null || name.length() <= 0) {
                    name = null;
                }
                long createdDate = jsonObject.getLong("createdDate");
                int color = jsonObject.getInt("color");
                ListOptions options = new ListOptions(id, createdDate, name, color);
                String rawFilter = GlanceWidgetUtils.optNullableString("filter", jsonObject);
                // An empty filter is stored as null, the same as a missing one.
                String filter = rawFilter != null && rawFilter.length() > 0 ? rawFilter : null;
                return new RouteSearchFavorite(options, filter);
            }
            case 5: {
                Object defaults = SeparatorFavorite.FACTORY;
                long id = jsonObject.getLong("id");
                String rawName = GlanceWidgetUtils.optNullableString("name", jsonObject);
                String name;
                if (rawName == null || (name = StringSearch.normalize(rawName).toString()) == null || name.length() <= 0) {
                    name = null;
                }
                long createdDate = jsonObject.getLong("createdDate");
                int color = jsonObject.getInt("color");
                ListOptions options = new ListOptions(id, createdDate, name, color);
                return new SeparatorFavorite(options);
            }
            case 6: {
                Database database = context.database;
                int[] stopIds = GlanceWidgetUtils.getIntArray("stop_ids", jsonObject);
                String[] stopGtfsIds;
                // isNull is true both for a missing key and for JSON null; in either case no GTFS
                // ids are carried.
                if (jsonObject.isNull("stop_gtfs_ids")) {
                    stopGtfsIds = null;
                } else {
                    stopGtfsIds = GlanceWidgetUtils.getStringArray("stop_gtfs_ids", jsonObject);
                }
                JSONArray stopLocations = jsonObject.getJSONArray("stop_locations");
                // Every stop_locations entry must have latitude and longitude, or parsing throws.
                Location[] locations = new Location[stopLocations.length()];
                int count = stopLocations.length();
                for (int i = 0; i < count; i++) {
                    JSONObject stopLocation = stopLocations.getJSONObject(i);
                    double latitude = stopLocation.getDouble("latitude");
                    double longitude = stopLocation.getDouble("longitude");
                    locations[i] = new GeoPoint2(latitude, longitude);
                }
                // The unsorted copy keeps the original order so that the GTFS ids can follow their
                // locations after sorting.
                Location[] unsortedLocations = locations.clone();
                // Sorts in place by the elements' natural ordering, so the stored location order
                // is not kept.
                ArraysKt.sort(locations);
                // GTFS ids are reordered only when the counts match. Each sorted location is found
                // in the copy by reference, so originals [A, B] sorted to [B, A] turn ids [a, b]
                // into [b, a]. On a count mismatch the ids keep their stored order.
                if (stopGtfsIds != null && stopGtfsIds.length == locations.length) {
                    String[] sortedGtfsIds = new String[stopGtfsIds.length];
                    for (int i = 0; i < locations.length; i++) {
                        for (int j = 0; j < unsortedLocations.length; j++) {
                            if (unsortedLocations[j] == locations[i]) {
                                sortedGtfsIds[i] = stopGtfsIds[j];
                                break;
                            }
                        }
                    }
                    stopGtfsIds = sortedGtfsIds;
                }
                // Validating mode rebuilds stopIds. When the GTFS ids are aligned with the
                // locations, each index tries a GTFS lookup in the default feed and falls back to
                // the nearest stop to that location. Otherwise every location uses the nearest
                // stop. Unresolved entries are dropped, so stopIds can end up shorter than
                // locations.
                if (context.isValidating()) {
                    if (stopGtfsIds != null && stopGtfsIds.length == locations.length) {
                        int locationCount = locations.length;
                        Object rangeCompanion = IntRange.Companion;
                        // When there are zero locations, IntRange(0, -1) is empty, so no lookups
                        // happen and stopIds becomes empty.
                        IntProgression indices = new IntRange(0, locationCount - 1);
                        ArrayList matchedIds = new ArrayList<>();
                        Iterator iterator = indices.iterator();
                        while (((IntProgressionIterator) iterator).hasNext()) {
                            int index = ((IntIterator) iterator).nextInt();
                            String gtfsId = stopGtfsIds[index];
                            StopId stopKey;
                            if (gtfsId != null) {
                                stopKey = ComposeUtils2.splitEmbeddedName(database.defaultFeedId, gtfsId);
                            } else {
                                stopKey = null;
                            }
                            NativeStop stop;
                            if (stopKey == null || (stop = database.getStopForGtfsId(stopKey)) == null) {
                                stop = database.getNearestStop(locations[index].getLatitude(), locations[index].getLongitude());
                            }
                            Integer nativeId;
                            if (stop != null) {
                                nativeId = stop.nativeId;
                            } else {
                                nativeId = null;
                            }
                            if (nativeId != null) {
                                matchedIds.add(nativeId);
                            }
                        }
                        stopIds = ListUtils2.toIntArray(matchedIds);
                    } else {
                        ArrayList matchedIds = new ArrayList<>();
                        for (Location location : locations) {
                            NativeStop stop = database.getNearestStop(location.getLatitude(), location.getLongitude());
                            Integer nativeId;
                            if (stop != null) {
                                nativeId = stop.nativeId;
                            } else {
                                nativeId = null;
                            }
                            if (nativeId != null) {
                                matchedIds.add(nativeId);
                            }
                        }
                        stopIds = ListUtils2.toIntArray(matchedIds);
                    }
                }
                // Stop keys are fetched for the final stopIds in both modes. Null stops and null
                // ids are skipped, so stopKeyList can be shorter than stopIds.
                NativeStop[] stops = database.getStopsByIds(stopIds);
                ArrayList stopKeys = new ArrayList<>();
                for (NativeStop stop : stops) {
                    StopId stopKey;
                    if (stop != null) {
                        stopKey = stop.id;
                    } else {
                        stopKey = null;
                    }
                    if (stopKey != null) {
                        stopKeys.add(stopKey);
                    }
                }
                ArrayList stopKeyList = new ArrayList<>(stopKeys);
                Object defaults = DepartureContent.DEFAULT;
                long id = jsonObject.getLong("id");
                String rawName = GlanceWidgetUtils.optNullableString("name", jsonObject);
                String name;
                if (rawName == null || (name = StringSearch.normalize(rawName).toString()) == null || name.length() <= 0) {
                    name = null;
                }
                long createdDate = jsonObject.getLong("createdDate");
                int color = jsonObject.getInt("color");
                ListOptions options = new ListOptions(id, createdDate, name, color);
                // The locations are stored in sorted order, together with the GTFS ids reordered
                // to match when the counts agreed.
                return new DepartureContent(options, stopKeyList, stopIds, stopGtfsIds, locations);
            }
            default: {
                Object defaults = StopSearchFavorite.FACTORY;
                long id = jsonObject.getLong("id");
                String rawName = GlanceWidgetUtils.optNullableString("name", jsonObject);
                String name;
                if (rawName == null || (name = StringSearch.normalize(rawName).toString()) == null || name.length() <= 0) {
                    name = null;
                }
                long createdDate = jsonObject.getLong("createdDate");
                int color = jsonObject.getInt("color");
                ListOptions options = new ListOptions(id, createdDate, name, color);
                // mode and filter may be null. location is parsed only when the key is present and
                // not JSON null.
                String mode = GlanceWidgetUtils.optNullableString("mode", jsonObject);
                String filter = GlanceWidgetUtils.optNullableString("filter", jsonObject);
                Place location = jsonObject.isNull("location") ? null : GlanceWidgetUtils.getPlace("location", jsonObject);
                return new StopSearchFavorite(options, mode, filter, location);
            }
        }
    }
}
