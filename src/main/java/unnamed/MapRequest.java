/*
 * Holds an immutable description of what the map screen should show: a region, a display mode,
 * optional stop, route and line selections, a path, locations to plot, bounds to zoom to, a centre
 * location or address, and a zoom level. The full constructor stores its twelve values as given.
 * The masked constructor nulls chosen values before delegating to it, and the region-only
 * constructor goes through the masked one. Equality and hashing cover every field except regionId,
 * so two requests that differ only in region are equal, while toString does include regionId.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import transit.model.Area;
import transit.model.Location;
import transit.model.PathInfo;

/**
 * Passes Screen.MAP to ScreenRequest, so every instance identifies itself as a map-screen request
 * whatever its contents.
 */
public final class MapRequest extends ScreenRequest {

    public final String regionId;
    public final String mode;
    /**
     * Raw List, so the element type is not checked here; equality and hashing rely on the list's
     * own equals and hashCode.
     */
    public final List stopIds;
    /**
     * Both int arrays are stored by reference with no copy, so later changes by the caller show
     * through these fields and alter equals, hashCode and toString.
     */
    public final int[] nativeRouteIds;
    public final int[] nativeLineIds;
    public final PathInfo path;
    public final Integer nativeRouteId;
    public final ArrayList knownLocations;
    public final Area zoomToBounds;
    public final Location location;
    public final String address;
    /**
     * Boxed so that null can stand for no zoom level; hashCode adds its int value when present and
     * 0 when null.
     */
    public final Integer zoom;

    /**
     * Stores every argument as is, with no null checks or defaults; both other constructors end up
     * here.
     */
    public MapRequest(String regionId, String mode, List stopIds, int[] nativeRouteIds, int[] nativeLineIds,
                       PathInfo path, Integer nativeRouteId, ArrayList knownLocations, Area zoomToBounds, Location location, String address, Integer zoom) {
        super(Screen.MAP);

        this.regionId = regionId;
        this.mode = mode;
        this.stopIds = stopIds;
        this.nativeRouteIds = nativeRouteIds;
        this.nativeLineIds = nativeLineIds;
        this.path = path;
        this.nativeRouteId = nativeRouteId;
        this.knownLocations = knownLocations;
        this.zoomToBounds = zoomToBounds;
        this.location = location;
        this.address = address;
        this.zoom = zoom;
    }

    /**
     * Mask 4092 is binary 111111111100, which sets every bit from 4 through 2048, so all ten
     * optional values become null (they are already null here) and only regionId and mode
     * "overview" remain.
     */
    public MapRequest(String regionId) {
        this(regionId, "overview", null, null, null, null, null, null, null, null, null, null, 4092);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            // A null argument gives a null class, which fails the comparison below, so
            // equals(null) returns false before any cast.
            Class otherClass = obj != null ? obj.getClass() : null;
            // Requires the exact runtime class rather than instanceof; regionId is never compared
            // in the chain that follows.
            if (!MapRequest.class.equals(otherClass)) {
                return false;
            } else {
                MapRequest other = (MapRequest) obj;
                if (!UtilityHelpers.safeEquals(this.mode, other.mode)) {
                    return false;
                } else if (!UtilityHelpers.safeEquals(this.stopIds, other.stopIds)) {
                    return false;
                } else {
                    int[] otherIds = other.nativeRouteIds;
                    // Compares arrays element by element: two nulls match, but a null against a
                    // non-null array does not, so {1, 2} equals another {1, 2} array but not a
                    // null field.
                    if (this.nativeRouteIds != null) {
                        if (otherIds == null) {
                            return false;
                        }

                        if (!Arrays.equals(this.nativeRouteIds, otherIds)) {
                            return false;
                        }
                    } else if (otherIds != null) {
                        return false;
                    }

                    otherIds = other.nativeLineIds;
                    if (this.nativeLineIds != null) {
                        if (otherIds == null) {
                            return false;
                        }

                        if (!Arrays.equals(this.nativeLineIds, otherIds)) {
                            return false;
                        }
                    } else if (otherIds != null) {
                        return false;
                    }

                    // The remaining fields are compared in declaration order, stopping at the
                    // first mismatch; the zoom comparison comes last and its result is returned
                    // directly.
                    if (!UtilityHelpers.safeEquals(this.path, other.path)) {
                        return false;
                    } else if (!UtilityHelpers.safeEquals(this.nativeRouteId, other.nativeRouteId)) {
                        return false;
                    } else if (!UtilityHelpers.safeEquals(this.knownLocations, other.knownLocations)) {
                        return false;
                    } else if (!UtilityHelpers.safeEquals(this.zoomToBounds, other.zoomToBounds)) {
                        return false;
                    } else if (!UtilityHelpers.safeEquals(this.location, other.location)) {
                        return false;
                    } else if (!UtilityHelpers.safeEquals(this.address, other.address)) {
                        return false;
                    } else {
                        return UtilityHelpers.safeEquals(this.zoom, other.zoom);
                    }
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        // Null fields contribute this zero, widened to int, so a null field and a field whose hash
        // is 0 give the same result.
        byte zero = 0;
        // Folds fields in the same order equals compares them, multiplying by 31 before each
        // addition; arrays hash by content, so arrays that Arrays.equals accepts also agree here.
        int result = ((this.mode.hashCode() * 31 + (this.stopIds != null ? this.stopIds.hashCode() : zero)) * 31 + (this.nativeRouteIds != null ? Arrays.hashCode(this.nativeRouteIds) : zero)) * 31 + (this.nativeLineIds != null ? Arrays.hashCode(this.nativeLineIds) : zero);
        PathInfo pathInfo = this.path;
        result = result * 31 + (pathInfo != null ? pathInfo.hashCode() : zero);
        Integer routeId = this.nativeRouteId;
        // nativeRouteId adds its int value, which matches Integer.hashCode; for example, a running
        // result of 10 with nativeRouteId 5 becomes 10 * 31 + 5 = 315 before knownLocations is
        // folded in.
        result = (result * 31 + (routeId != null ? routeId.intValue() : zero)) * 31 + (this.knownLocations != null ? this.knownLocations.hashCode() : zero);
        Area bounds = this.zoomToBounds;
        result = result * 31 + (bounds != null ? bounds.hashCode() : zero);
        Location loc = this.location;
        result = result * 31 + (loc != null ? loc.hashCode() : zero);
        String addr = this.address;
        result = result * 31 + (addr != null ? addr.hashCode() : zero);
        Integer zoomLevel = this.zoom;
        return 31 * result + (zoomLevel != null ? zoomLevel.intValue() : zero);
    }

    @Override
    public final String toString() {
        // Arrays.toString renders contents such as "[1, 2]" and gives "null" for a null array,
        // rather than the array's identity string.
        String routeIds = Arrays.toString(this.nativeRouteIds);
        String lineIds = Arrays.toString(this.nativeLineIds);
        // Unlike equals and hashCode, the text starts with regionId; the other values follow in
        // declaration order inside "Map(...)".
        return BoolHashCombiner.startBuilder("Map(regionId=", this.regionId, ", mode=", this.mode, ", stopIds=").append(this.stopIds).append(", nativeRouteIds=").append(routeIds).append(", nativeLineIds=").append(lineIds).append(", path=").append(this.path).append(", nativeRouteId=").append(this.nativeRouteId).append(", knownLocations=").append(this.knownLocations).append(", zoomToBounds=").append(this.zoomToBounds).append(", location=").append(this.location).append(", address=").append(this.address).append(", zoom=").append(this.zoom).append(")").toString();
    }

    // Each set bit of mask replaces the matching parameter with null.
    public MapRequest(String regionId, String mode, List stopIds, int[] nativeRouteIds, int[] nativeLineIds, PathInfo path, Integer nativeRouteId, ArrayList knownLocations, Area zoomToBounds, Location location, String address, Integer zoom, int mask) {
        // Bit 4 nulls stopIds, 8 nativeRouteIds, 16 nativeLineIds, 32 path, 64 nativeRouteId, 128
        // knownLocations, 256 zoomToBounds, 512 location, 1024 address and 2048 zoom. regionId and
        // mode pass through whatever the mask, so bits 1 and 2 change nothing. For example, mask
        // 2052 (2048 + 4) drops only stopIds and zoom.
        this(regionId, mode, (mask & 4) != 0 ? null : stopIds, (mask & 8) != 0 ? null : nativeRouteIds,
                (mask & 16) != 0 ? null : nativeLineIds, (mask & 32) != 0 ? null : path,
                (mask & 64) != 0 ? null : nativeRouteId, (mask & 128) != 0 ? null : knownLocations,
                (mask & 256) != 0 ? null : zoomToBounds, (mask & 512) != 0 ? null : location,
                (mask & 1024) != 0 ? null : address, (mask & 2048) != 0 ? null : zoom);
    }
}
