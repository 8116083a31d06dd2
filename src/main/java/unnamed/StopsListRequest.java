/*
 * Request for the stops list screen, identified by region, mode, an optional filter and an
 * optional place. Two requests are equal when all four fields match: regionId, filter and location
 * are compared through safeEquals and mode with equals. hashCode folds regionId and mode, then
 * filter and location, adding 0 for a null filter or location.
 */
package unnamed;

import transit.model.Place;

public final class StopsListRequest extends ScreenRequest {
    public final String regionId;
    public final String mode;
    public final String filter;
    public final Place location;

    public StopsListRequest(String str, String str2, String str3, Place place) {
        super(Screen.STOPS_LIST);
        this.regionId = str;
        this.mode = str2;
        this.filter = str3;
        this.location = place;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StopsListRequest) {
                StopsListRequest stopsListRequest = (StopsListRequest) obj;
                if (UtilityHelpers.safeEquals(this.regionId, stopsListRequest.regionId) && this.mode.equals(stopsListRequest.mode) && UtilityHelpers.safeEquals(this.filter, stopsListRequest.filter) && UtilityHelpers.safeEquals(this.location, stopsListRequest.location)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String str = this.filter;
        int hashCode = HashUtil.combine(this.regionId.hashCode() * 31, 31, this.mode);
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        Place place = this.location;
        return hashCode2 + (place != null ? place.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Prints StopsList( followed by the four fields in declaration order.
        StringBuilder begin = BoolHashCombiner.begin("StopsList(regionId=", this.regionId, ", mode=", this.mode, ", filter=");
        begin.append(this.filter);
        begin.append(", location=");
        begin.append(this.location);
        begin.append(")");
        return begin.toString();
    }
}
