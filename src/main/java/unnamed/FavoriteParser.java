package unnamed;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class FavoriteParser implements Deserializer {
    public static final FavoriteParser INSTANCE = new FavoriteParser();
    public static final Map PARSERS = CollectionUtils.mapOf(new IntPair("directions", DirectionsFavorite.FACTORY), new IntPair("folder", FolderFavorite.FACTORY), new IntPair("route", RouteFavorite.FACTORY),
            new IntPair("route_search", RouteSearchFavorite.FACTORY), new IntPair("separator", SeparatorFavorite.FACTORY), new IntPair("stop", DepartureContent.FACTORY),
            new IntPair("stop_search", StopSearchFavorite.FACTORY), new IntPair("mobility_station", MobilityStationFavorite.CODEC));

    public static Favorite parseFavorite(JSONObject jsonObject, ParseContext rootPath) throws JSONException {
        String expectString = jsonObject.getString("type");
        Deserializer deserializer = (Deserializer) PARSERS.get(expectString);
        if (deserializer != null) {
            return (Favorite) deserializer.parse(jsonObject, rootPath);
        }
        throw new JSONException(HashUtil.format("Unknown favorite type: ", expectString));
    }

    @Override
    public final Object parse(JSONObject jSONObject, ParseContext parseContext) throws JSONException {
        return parseFavorite(jSONObject, parseContext);
    }
}
