/*
 * A serializable value pairing an optional name with an optional map Point. Properties are filled
 * from a presence bitmask. Equality, hash and text form are built from both fields.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import org.maplibre.geojson.model.Point;

@SerializableType
public final class DirectionsWaypoint {
    public static final WaypointCompanion Companion = new WaypointCompanion();
    /**
     * Holds one slot per property in declaration order: name needs no child serializer, so it is
     * null; location's serializer is created lazily.
     */
    public static final Lazy[] CHILD_SERIALIZERS;
    public final String name;
    public final Point location;

    static {
        DeferredSupplier locationSerializer = new DeferredSupplier((byte) 8);
        // PUBLICATION mode lets several threads run the supplier at the same time, but only the
        // first result is kept.
        CHILD_SERIALIZERS = new Lazy[]{null, LazyFactory.create(LazyThreadSafetyMode.PUBLICATION, locationSerializer)};
    }

    /**
     * Bit 0 of i marks name as present and bit 1 marks location; with i = 2, name becomes null and
     * location is kept.
     */
    public DirectionsWaypoint(int i, String name, Point location) {
        if ((i & 1) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((i & 2) == 0) {
            this.location = null;
        } else {
            this.location = location;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DirectionsWaypoint)) {
            return false;
        }
        DirectionsWaypoint other = (DirectionsWaypoint) obj;
        if (!UtilityHelpers.safeEquals(this.name, other.name)) {
            return false;
        }
        if (!UtilityHelpers.safeEquals(this.location, other.location)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String name = this.name;
        int i = 0;
        // Uses the usual 31-multiplier combination, with 0 for a null field; a waypoint with only
        // a null name hashes to location's hash.
        int hashCode = (name == null ? 0 : name.hashCode()) * 31;
        Point point = this.location;
        if (point != null) {
            i = point.hashCode();
        }
        return hashCode + i;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DirectionsWaypoint(name=");
        sb.append(this.name);
        sb.append(", location=");
        sb.append(this.location);
        sb.append(")");
        return sb.toString();
    }
}
