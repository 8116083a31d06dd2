/*
 * Value for one walking leg of a trip: its distance, duration and static map data, plus layout
 * coordinates that start unset and can be assigned later. Equality, hash code and text all include
 * the coordinates, so assigning them changes how the segment compares and hashes. A segment must
 * not have them reassigned while it is a hash key.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;
import hu.torsalor.menetrend.ui.common.staticmap.StaticMapData;

public final class WalkSegment implements SegmentKind {
    public final long distance;
    public final long duration;
    public final StaticMapData mapData;
    public LayoutCoordinates layoutCoordinates;

    public WalkSegment(long distance, long duration, StaticMapData mapData) {
        this.distance = distance;
        this.duration = duration;
        this.mapData = mapData;
        this.layoutCoordinates = null;
    }

    @Override
    public final LayoutCoordinates getLayoutCoordinates() {
        return this.layoutCoordinates;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if ((other instanceof WalkSegment) && this.distance == ((WalkSegment) other).distance) {
            WalkSegment walkSegment = (WalkSegment) other;
            // The coordinates may still be null, so they are compared through
            // UtilityHelpers.safeEquals.
            if (this.duration == walkSegment.duration && this.mapData.equals(walkSegment.mapData) && UtilityHelpers.safeEquals(this.layoutCoordinates, walkSegment.layoutCoordinates)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int partial = BoolHashCombiner.combine(Long.hashCode(this.distance) * 31, this.duration, 31);
        int hashCode = (this.mapData.hashCode() + partial) * 31;
        LayoutCoordinates point2 = this.layoutCoordinates;
        // Unset coordinates add 0 to the hash.
        return hashCode + (point2 == null ? 0 : point2.hashCode());
    }

    @Override
    public final String toString() {
        LayoutCoordinates point2 = this.layoutCoordinates;
        StringBuilder builder = HashUtil.startLabeled(this.distance, "Walk(distance=", ", duration=");
        builder.append(this.duration);
        builder.append(", mapData=");
        builder.append(this.mapData);
        builder.append(", layoutCoordinates=");
        // StringBuilder prints unset coordinates as null.
        builder.append(point2);
        builder.append(")");
        return builder.toString();
    }
}
