/*
 * Favorite entry for a mobility station: it wraps a ListOptions body plus the station's id, name,
 * brand and location, and reports the type mobility_station. populateFromJson writes these values
 * into the JSONObject it is given rather than reading from it. equals, hashCode and toString work
 * on all five fields.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import transit.model.Location;

public final class MobilityStationFavorite implements JsonItem {
    public static final ModelDeserializer CODEC;
    public final ListOptions base;
    public final String mobilityStationId;
    public final String mobilityStationName;
    public final String mobilityStationBrand;
    public final Location location;
    
    public MobilityStationFavorite(final ListOptions base, final String mobilityStationId, final String mobilityStationName, final String mobilityStationBrand, final Location location) {
        this.base = base;
        this.mobilityStationId = mobilityStationId;
        this.mobilityStationName = mobilityStationName;
        this.mobilityStationBrand = mobilityStationBrand;
        this.location = location;
    }
    
    @Override
    public final void populateFromJson(final JSONObject jsonObject) throws JSONException {
        // The base writes its fields first, and the station keys put afterwards replace any key of
        // the same name the base wrote.
        this.base.populateFromJson(jsonObject);
        // org.json's put removes the key when the value is null, so a missing id, name or brand
        // leaves no key at all rather than a JSON null.
        jsonObject.put("mobility_station_id", (Object)this.mobilityStationId);
        jsonObject.put("mobility_station_name", (Object)this.mobilityStationName);
        jsonObject.put("mobility_station_brand", (Object)this.mobilityStationBrand);
        // Location is nested as its own object, for example {"latitude": 10.5, "longitude":
        // 20.25}; a null location throws NullPointerException here.
        final JSONObject jsonObject2 = new JSONObject();
        final Location location = this.location;
        jsonObject2.put("latitude", location.getLatitude());
        jsonObject2.put("longitude", location.getLongitude());
        jsonObject.put("mobility_station_location", (Object)jsonObject2);
    }
    
    @Override
    public final String getType() {
        return "mobility_station";
    }
    
    @Override
    public final ListOptions getBody() {
        return this.base;
    }
    
    @Override
    public final boolean isValid() {
        // Every instance counts as valid; no field is checked.
        return true;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof MobilityStationFavorite)) {
                return false;
            }
            final MobilityStationFavorite mobilityStationFavorite = (MobilityStationFavorite)o;
            // The strings are compared null-safely, while base and location are compared with
            // equals and so must be non-null on this side.
            if (!this.base.equals(mobilityStationFavorite.base) || !UtilityHelpers.safeEquals(this.mobilityStationId, mobilityStationFavorite.mobilityStationId) || !UtilityHelpers.safeEquals(this.mobilityStationName, mobilityStationFavorite.mobilityStationName) || !UtilityHelpers.safeEquals(this.mobilityStationBrand, mobilityStationFavorite.mobilityStationBrand) || !this.location.equals(mobilityStationFavorite.location)) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // The base hash times 31 is folded with the id, name and brand in that order, each step
        // using multiplier 31, and the location hash is added last.
        return this.location.hashCode() + HashUtil.combine(HashUtil.combine(HashUtil.combine(this.base.hashCode() * 31, 31, this.mobilityStationId), 31, this.mobilityStationName), 31, this.mobilityStationBrand);
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("MobilityStationFavorite(base=");
        sb.append(this.base);
        sb.append(", mobilityStationId=");
        sb.append(this.mobilityStationId);
        sb.append(", mobilityStationName=");
        HashUtil.appendFields(sb, this.mobilityStationName, ", mobilityStationBrand=", this.mobilityStationBrand, ", mobilityStationLocation=");
        sb.append((Object)this.location);
        sb.append(')');
        return sb.toString();
    }
    
    static {
        CODEC = new ModelDeserializer((byte)2);
    }
}
