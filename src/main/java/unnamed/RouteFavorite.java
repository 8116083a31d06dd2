/*
 * Holds a route entry for a stop, typed as "route" and written to JSON, with typed identifiers
 * next to int and string fields plus the stop's location. The constructor rejects null name arrays
 * and location, then derives the valid flag. populateFromJson writes the base options first and
 * then this record's fields under fixed snake_case keys, nesting the location as latitude and
 * longitude. equals, hashCode and toString cover every constructor field; valid is left out
 * because it follows from routeIds and stopId.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import transit.model.Location;
import transit.model.ids.StopId;

public final class RouteFavorite implements JsonItem {

    static public final ModelDeserializer DESERIALIZER = new ModelDeserializer((byte) 3);

    public final ListOptions base;
    public final StopId stopId;
    public final List routeIds;
    public final int[] nativeRouteIds;
    public final int nativeStopId;
    public final int nativeDirectionId;
    public final String[] routeNames;
    public final String[] routeLongNames;
    public final String[] routeDescriptions;
    public final String directionHelper;
    public final Location stopLocation;
    public final String stopGtfsId;
    /**
     * True only when routeIds is non-empty and stopId is non-null; computed once in the
     * constructor.
     */
    public final boolean valid;

    public RouteFavorite(ListOptions base, StopId stopId, List routeIds, int[] nativeRouteIds, int nativeStopId, int nativeDirectionId, String[] routeNames, String[] routeLongNames, String[] routeDescriptions, String directionHelper, Location stopLocation, String stopGtfsId) {
        // getClass throws NullPointerException early for null name arrays or a null location, so
        // later code can dereference them; a null routeIds fails too, at the isEmpty call in the
        // valid test.
        routeNames.getClass();
        routeLongNames.getClass();
        routeDescriptions.getClass();
        stopLocation.getClass();
        this.base = base;
        this.stopId = stopId;
        this.routeIds = routeIds;
        this.nativeRouteIds = nativeRouteIds;
        this.nativeStopId = nativeStopId;
        this.nativeDirectionId = nativeDirectionId;
        this.routeNames = routeNames;
        this.routeLongNames = routeLongNames;
        this.routeDescriptions = routeDescriptions;
        this.directionHelper = directionHelper;
        this.stopLocation = stopLocation;
        this.stopGtfsId = stopGtfsId;
        this.valid = !((Collection) routeIds).isEmpty() && stopId != null;
    }

    @Override
    public final void populateFromJson(JSONObject json) throws JSONException {
        // Base options are written first, so any key they share with this record is replaced by
        // the value put below.
        this.base.writeToJson(json);
        GlanceWidgetUtils.putIntArray(json, "route_ids", this.nativeRouteIds);
        json.put("direction_id", this.nativeDirectionId);
        json.put("stop_id", this.nativeStopId);
        GlanceWidgetUtils.putStringArray(json, "route_names", this.routeNames);
        GlanceWidgetUtils.putStringArray(json, "route_long_names", this.routeLongNames);
        GlanceWidgetUtils.putStringArray(json, "route_descriptions", this.routeDescriptions);
        // With org.json, putting a null directionHelper or stopGtfsId removes that key instead of
        // storing a null.
        json.put("direction_helper", this.directionHelper);
        Location location = this.stopLocation;
        location.getClass();
        JSONObject nested = new JSONObject();
        nested.put("latitude", location.getLatitude());
        nested.put("longitude", location.getLongitude());
        json.put("stop_location", nested);
        json.put("stop_gtfs_id", this.stopGtfsId);
    }

    @Override
    public final ListOptions getBody() {
        return this.base;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true at once; otherwise other must be a RouteFavorite whose
        // every field except valid compares equal, checked left to right with short-circuiting.
        if (this != other) {
            if (other instanceof RouteFavorite) {
                RouteFavorite favorite = (RouteFavorite) other;
                if (base.equals(favorite.base) && ComposeRuntimeKt.safeEquals(stopId, favorite.stopId) && routeIds.equals(favorite.routeIds) && nativeRouteIds.equals(favorite.nativeRouteIds) && nativeStopId == favorite.nativeStopId && nativeDirectionId == favorite.nativeDirectionId && ComposeRuntimeKt.safeEquals(routeNames, favorite.routeNames) && ComposeRuntimeKt.safeEquals(routeLongNames, favorite.routeLongNames) && ComposeRuntimeKt.safeEquals(routeDescriptions, favorite.routeDescriptions) && ComposeRuntimeKt.safeEquals(directionHelper, favorite.directionHelper) && ComposeRuntimeKt.safeEquals(stopLocation, favorite.stopLocation) && ComposeRuntimeKt.safeEquals(stopGtfsId, favorite.stopGtfsId)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final String getType() {
        return "route";
    }

    @Override
    public final int hashCode() {
        // 31-multiplier chain in field order; a null stopId, directionHelper or stopGtfsId adds 0,
        // e.g. base hash 5 with a null stopId gives (5*31 + 0)*31 = 4805 before routeIds is mixed
        // in.
        int baseHash = this.base.hashCode() * 31;
        StopId stopId2 = this.stopId;
        int listHash = HashUtil.combine((baseHash + (stopId2 == null ? 0 : stopId2.hashCode())) * 31, 31, this.routeIds);
        int routeIdsHash = (Arrays.hashCode(this.nativeRouteIds) + listHash) * 31;
        int stopHash = HashUtil.mixHash(this.nativeStopId, routeIdsHash, 31);
        int arraysHash = (((HashUtil.mixHash(this.nativeDirectionId, stopHash, 31) + Arrays.hashCode(this.routeNames)) * 31 + Arrays.hashCode(this.routeLongNames)) * 31
                + Arrays.hashCode(this.routeDescriptions)) * 31;
        String helper = this.directionHelper;
        int helperHash = (arraysHash + (helper == null ? 0 : helper.hashCode())) * 31;
        // stopLocation is hashed without a null check, relying on the constructor's check.
        int locationHash = (this.stopLocation.hashCode() + helperHash) * 31;
        String str = this.stopGtfsId;
        return locationHash + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final boolean isValid() {
        return this.valid;
    }

    @Override
    public final String toString() {
        // Arrays go through Arrays.toString so their elements appear in the output.
        String nativeRouteIdsString = Arrays.toString(this.nativeRouteIds);
        String routeNamesString = Arrays.toString(this.routeNames);
        String routeLongNamesString = Arrays.toString(this.routeLongNames);
        String routeDescriptionsString = Arrays.toString(this.routeDescriptions);
        StringBuilder builder = new StringBuilder("RouteFavorite(base=");
        builder.append(this.base);
        builder.append(", stopId=");
        builder.append(this.stopId);
        builder.append(", routeIds=");
        builder.append(this.routeIds);
        builder.append(", nativeRouteIds=");
        builder.append(nativeRouteIdsString);
        builder.append(", nativeStopId=");
        HashUtil.appendFields(builder, this.nativeStopId, ", nativeDirectionId=", this.nativeDirectionId, ", routeNames=");
        HashUtil.appendFields(builder, routeNamesString, ", routeLongNames=", routeLongNamesString, ", routeDescriptions=");
        HashUtil.appendFields(builder, routeDescriptionsString, ", directionHelper=", this.directionHelper, ", stopLocation=");
        builder.append(this.stopLocation);
        builder.append(", stopGtfsId=");
        builder.append(this.stopGtfsId);
        builder.append(")");
        return builder.toString();
    }
}
