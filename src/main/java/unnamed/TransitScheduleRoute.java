/*
 * Serializable transit route record made of a route id, an optional list of alert ids and a list
 * of directions. The constructor takes a presence bitmask: bit 0x1 is routeId, 0x2 is alertIds and
 * 0x4 is directions. routeId and directions are required, and if either is missing the constructor
 * throws through throwMissingFields. Equality, hashing and toString use all three fields, and a
 * null alertIds is handled as a value of its own.
 */
package unnamed;

import java.util.List;

@SerializableType
public final class TransitScheduleRoute {
    public static final TransitScheduleRouteCompanion Companion;
    public static final LazyHolder2[] CHILD_SERIALIZERS;
    public final List alertIds;
    public final List directions;
    public final String routeId;

    static {
        Companion = new TransitScheduleRouteCompanion();
        final LazyMode publication = LazyMode.PUBLICATION;
        // One serializer slot per field, in field order. routeId's slot is null, and the two list
        // serializers are built lazily from SerializerFactory kinds 28 and 29.
        CHILD_SERIALIZERS = new LazyHolder2[]{null, ComposeUtils5.createScopeForKind(publication, new SerializerFactory((byte) 28)), ComposeUtils5.createScopeForKind(publication, new SerializerFactory((byte) 29))};
    }

    public TransitScheduleRoute(final int n, final String routeId, final List alertIds, final List directions) {
        // Mask 0x5 requires both bit 0x1 and bit 0x4. For example, n 3 lacks directions and fails,
        // while n 5 passes and leaves alertIds null.
        if ((0x5 & n) != 0x5) {
            AdListenerBase.throwMissingFields(n, 5, TransitScheduleRouteSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.routeId = routeId;
        // When alertIds is absent it is set to null, whatever argument was passed.
        if ((n & 0x2) == 0x0) {
            this.alertIds = null;
        } else {
            this.alertIds = alertIds;
        }
        this.directions = directions;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TransitScheduleRoute)) {
            return false;
        }
        final TransitScheduleRoute transitScheduleRoute = (TransitScheduleRoute) o;
        return UtilityHelpers.safeEquals(this.routeId, transitScheduleRoute.routeId)
                && UtilityHelpers.safeEquals(this.alertIds, transitScheduleRoute.alertIds)
                && UtilityHelpers.safeEquals(this.directions, transitScheduleRoute.directions);
    }

    @Override
    public final int hashCode() {
        // routeId is hashed without a null check, while a null alertIds contributes 0.
        final int n = this.routeId.hashCode()
                * 31;
        final List alertIds = this.alertIds;
        int hashCode;
        if (alertIds == null) {
            hashCode = 0;
        } else {
            hashCode = alertIds.hashCode();
        }
        // The result is 31 * (31 * hash(routeId) + hash(alertIds)) + hash(directions).
        return this.directions.hashCode()
                + ((hashCode + n) * 31);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("TransitScheduleRoute(routeId=");
        sb.append(this.routeId);
        sb.append(", alertIds=");
        sb.append(this.alertIds);
        sb.append(", directions=");
        return ListAppenders.appendClosing(sb, this.directions, ")");
    }
}
