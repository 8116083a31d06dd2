/*
 * Turns a favorite's JSON object into a typed item by reading its "type" string and handing the
 * whole object to the deserializer registered for that string in a fixed table. The singleton
 * offers the same lookup through the Deserializer interface, so it can be used wherever a
 * deserializer is expected.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import org.json.JSONException;
import org.json.JSONObject;

public final class FavoriteParser implements Deserializer {
    public static final FavoriteParser INSTANCE = new FavoriteParser();
    public static final Map PARSERS = MapsKt.mapOf(new Pair("directions", TripFavorite.FACTORY), new Pair("folder", GroupFavorite.FACTORY), new Pair("route", RouteFavorite.DESERIALIZER),
            new Pair("route_search", RouteSearchFavorite.FACTORY), new Pair("separator", SeparatorFavorite.FACTORY), new Pair("stop", DepartureContent.FACTORY),
            new Pair("stop_search", StopSearchFavorite.FACTORY), new Pair("mobility_station", MobilityStationFavorite.CODEC));

    public static JsonItem parseFavorite(JSONObject jsonObject, ParseContext rootPath) throws JSONException {
        // org.json's getString throws JSONException when "type" is absent, before any table
        // lookup.
        String expectString = jsonObject.getString("type");
        // Keys match only the exact strings in PARSERS; an unknown or differently cased type finds
        // null and ends in the exception below.
        Deserializer deserializer = (Deserializer) PARSERS.get(expectString);
        if (deserializer != null) {
            return (JsonItem) deserializer.parse(jsonObject, rootPath);
        }
        throw new JSONException(HashUtil.format("Unknown favorite type: ", expectString));
    }

    @Override
    public final Object parse(JSONObject jSONObject, ParseContext parseContext) throws JSONException {
        return parseFavorite(jSONObject, parseContext);
    }
}
