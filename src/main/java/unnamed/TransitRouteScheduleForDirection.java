/*
 * An immutable serializable value pairing a map of groups with a list of stop times, with
 * value-based equals, hashCode and toString. The child serializers for its two fields are built
 * lazily.
 */
package unnamed;

import java.util.List;
import java.util.Map;

@SerialModel
public final class TransitRouteScheduleForDirection {
    public final Map groups;
    public final List stopTimes;
    public static final SerializerHolder Companion = new SerializerHolder();
    public static final LazyHolder2[] $childSerializers = { Lazies.lazy(LazyMode.PUBLICATION, new SerializerLambda((byte) 21)), Lazies.lazy(LazyMode.PUBLICATION, new SerializerLambda((byte) 22)) };

    public TransitRouteScheduleForDirection(int seen0, Map groups, List stopTimes) {
        // seen0 is a mask of the fields found in the input, and both low bits must be set. For
        // example, seen0 = 1 gives 1 & 3 = 1 and throws, while 3 or 7 passes.
        if ((seen0 & 3) != 3) {
            AdListenerBase.throwMissingFieldException(seen0, 3, TransitRouteScheduleForDirectionSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.groups = groups;
        this.stopTimes = stopTimes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TransitRouteScheduleForDirection)) return false;
        TransitRouteScheduleForDirection that = (TransitRouteScheduleForDirection) other;
        // safeEquals compares the fields, so two instances are equal exactly when both the groups
        // maps and the stopTimes lists are equal.
        if (!UtilityHelpers.safeEquals(this.groups, that.groups)) return false;
        if (!UtilityHelpers.safeEquals(this.stopTimes, that.stopTimes)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // This is the usual 31-multiplier combination: if groups hashes to 2 and stopTimes to 5,
        // the result is 2 * 31 + 5 = 67.
        int result0 = this.groups.hashCode() * 31;
        return this.stopTimes.hashCode() + result0;
    }

    @Override
    public final String toString() {
        return "TransitRouteScheduleForDirection(groups=" + this.groups + ", stopTimes=" + this.stopTimes + ")";
    }
}
