/*
 * Serializable itinerary leg made of mode, start and end time, distance, optional geometry and a
 * steps list. The constructor shown is the deserializing form. It takes a bitmask of which fields
 * were present, throws for missing required ones, and fills geometry only when its bit is set.
 * equals, hashCode and toString all cover the six fields in the same order.
 */
package unnamed;

import kotlinx.serialization.Serializable;

import kotlin.Lazy;

import java.util.List;

@Serializable
public final class SimpleItineraryLeg {
    public static final SimpleItineraryLegCompanion Companion = new SimpleItineraryLegCompanion();
    public static final Lazy[] childSerializers;
    public final double distance;
    public final long endTime;
    public final ResourceInfo geometry;
    public final String mode;
    public final long startTime;
    public final List steps;

    static {
        SerializerProvider provider = new SerializerProvider((byte) 19);
        // Only slot 5, the steps list, needs its own serializer. It comes from provider 19 and is
        // created lazily on first use in PUBLICATION mode.
        childSerializers = new Lazy[]{null, null, null, null, null, Lazies.create(LazyMode.PUBLICATION, provider)};
    }

    public SimpleItineraryLeg(int i, String str, long j, long j2, double d, ResourceInfo resourceInfo, List list) {
        // 47 is binary 101111, the bits for mode, startTime, endTime, distance and steps. For
        // example, mask 31 lacks bit 32, so 31 & 47 = 15 and the missing-fields error is raised.
        if (47 != (i & 47)) {
            AdListenerBase.throwMissingFields(i, 47, SimpleItineraryLegSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.mode = str;
        this.startTime = j;
        this.endTime = j2;
        this.distance = d;
        // Bit 16 marks geometry; without it, geometry is null even if a value was passed.
        if ((i & 16) == 0) {
            this.geometry = null;
        } else {
            this.geometry = resourceInfo;
        }
        this.steps = list;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SimpleItineraryLeg)) {
            return false;
        }
        SimpleItineraryLeg other2 = (SimpleItineraryLeg) other;
        if (!UtilityHelpers.safeEquals(this.mode, other2.mode)) {
            return false;
        }
        if (this.startTime != other2.startTime) {
            return false;
        }
        if (this.endTime != other2.endTime) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Double.compare(this.distance, other2.distance) != 0) {
            return false;
        }
        if (!UtilityHelpers.safeEquals(this.geometry, other2.geometry)) {
            return false;
        }
        if (!UtilityHelpers.safeEquals(this.steps, other2.steps)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.mode.hashCode();
        int i = hashCode * 31;
        int i2 = HashUtil.hashLong(i, this.startTime, 31);
        int i3 = HashUtil.hashLong(i2, this.endTime, 31);
        int a = HashUtil.mixDouble(this.distance, i3, 31);
        ResourceInfo resourceInfo = this.geometry;
        // A null geometry contributes 0 to the hash.
        int hashCode2 = (a + (resourceInfo == null ? 0 : resourceInfo.hashCode())) * 31;
        return this.steps.hashCode() + hashCode2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SimpleItineraryLeg(mode=");
        sb.append(this.mode);
        sb.append(", startTime=");
        sb.append(this.startTime);
        ListAppenders.appendLong(sb, ", endTime=", this.endTime, ", distance=");
        sb.append(this.distance);
        sb.append(", geometry=");
        sb.append(this.geometry);
        sb.append(", steps=");
        sb.append(this.steps);
        sb.append(")");
        return sb.toString();
    }
}
