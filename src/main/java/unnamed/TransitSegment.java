/*
 * Describes a transit segment: route badge, headsign, duration, intermediate stops, door and
 * vehicle layout details, optional accessibility flags, booking details, its path stop and first
 * stop. It also has a mutable layoutCoordinates slot, which getLayoutCoordinates returns. equals,
 * hashCode and toString cover all twelve fields, layoutCoordinates included.
 */
package unnamed;

import java.util.ArrayList;

import androidx.compose.ui.layout.LayoutCoordinates;
import transit.model.TransferDoorInfo;

public final class TransitSegment implements SegmentKind {
    public final RouteInfo routeBadge;
    public final String headsign;
    public final long duration;
    public final ArrayList intermediateStops;
    public final TransferDoorInfo alightingDoor;
    public final VehicleLayout vehicleLayout;
    public final Boolean wheelchairAccessible;
    public final Boolean firstDoorBoarding;
    public final DepartureSource bookingDetails;
    public final PathStop segment;
    public final StopInfo firstStop;
    /**
     * The only mutable field; it starts null, and because equals and hashCode include it, changing
     * it while the segment is a hash set element or map key breaks lookups.
     */
    public LayoutCoordinates layoutCoordinates;

    public TransitSegment(RouteInfo routeBadge, String headsign, long duration, ArrayList intermediateStops, TransferDoorInfo alightingDoor, VehicleLayout vehicleLayout, Boolean wheelchairAccessible, Boolean firstDoorBoarding, DepartureSource bookingDetails, PathStop segment, StopInfo firstStop) {
        // routeBadge is required: a null value throws at getClass.
        if (routeBadge == null) {
            routeBadge.getClass();
        }

        this.routeBadge = routeBadge;
        this.headsign = headsign;
        this.duration = duration;
        this.intermediateStops = intermediateStops;
        this.alightingDoor = alightingDoor;
        this.vehicleLayout = vehicleLayout;
        this.wheelchairAccessible = wheelchairAccessible;
        this.firstDoorBoarding = firstDoorBoarding;
        this.bookingDetails = bookingDetails;
        this.segment = segment;
        this.firstStop = firstStop;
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
        } else if (!(other instanceof TransitSegment)) {
            return false;
        } else {
            TransitSegment that = (TransitSegment) other;
            // routeBadge, intermediateStops, segment and firstStop are compared with their own
            // equals, so they must be non-null; the other fields may be null and go through
            // UtilityHelpers.safeEquals.
            return this.routeBadge.equals(that.routeBadge)
                    && UtilityHelpers.safeEquals(this.headsign, that.headsign)
                    && this.duration == that.duration
                    && this.intermediateStops.equals(that.intermediateStops)
                    && UtilityHelpers.safeEquals(this.alightingDoor, that.alightingDoor)
                    && UtilityHelpers.safeEquals(this.vehicleLayout, that.vehicleLayout)
                    && UtilityHelpers.safeEquals(this.wheelchairAccessible, that.wheelchairAccessible)
                    && UtilityHelpers.safeEquals(this.firstDoorBoarding, that.firstDoorBoarding)
                    && UtilityHelpers.safeEquals(this.bookingDetails, that.bookingDetails)
                    && this.segment.equals(that.segment)
                    && this.firstStop.equals(that.firstStop)
                    && UtilityHelpers.safeEquals(this.layoutCoordinates, that.layoutCoordinates);
        }
    }

    @Override
    public final int hashCode() {
        // 31-multiplier hash over the same fields as equals, in the same order, with null fields
        // adding 0; a routeBadge hash of 1 and a null headsign give (1*31+0)*31 = 961 after the
        // next step.
        int hashCode = this.routeBadge.hashCode();
        int headsignHash = this.headsign == null ? 0 : this.headsign.hashCode();

        hashCode = (hashCode * 31 + headsignHash) * 31;
        // duration and the stop list are folded in by HashUtil helpers with the same multiplier
        // 31.
        hashCode = HashUtil.hashLong(hashCode, this.duration, 31);
        hashCode = HashUtil.combineList(intermediateStops, hashCode, 31);

        // One local holds each nullable field's hash in turn: alighting door, vehicle layout, the
        // two Boolean flags and booking details.
        int alightingDoorHash = this.alightingDoor == null ? 0 : this.alightingDoor.hashCode();

        hashCode = (hashCode + alightingDoorHash) * 31;
        alightingDoorHash = this.vehicleLayout == null ? 0 : this.vehicleLayout.hashCode();

        hashCode = (hashCode + alightingDoorHash) * 31;
        alightingDoorHash = this.wheelchairAccessible == null ? 0 : this.wheelchairAccessible.hashCode();

        hashCode = (hashCode + alightingDoorHash) * 31;
        alightingDoorHash = this.firstDoorBoarding == null ? 0 : this.firstDoorBoarding.hashCode();

        hashCode = (hashCode + alightingDoorHash) * 31;
        alightingDoorHash = this.bookingDetails == null ? 0 : this.bookingDetails.hashCode();

        // segment and firstStop are hashed without null checks, matching their direct equals
        // calls.
        return (((hashCode + alightingDoorHash) * 31 + segment.hashCode()) * 31 + firstStop.hashCode()) * 31
                + (this.layoutCoordinates == null ? 0 : this.layoutCoordinates.hashCode());
    }

    @Override
    public final String toString() {
        // Output is labeled Transit(...) and lists every field.
        return "Transit(routeBadge=" + this.routeBadge + ", headsign=" + this.headsign + ", duration=" + this.duration + ", intermediateStops=" + this.intermediateStops + ", alightingDoor=" + this.alightingDoor + ", vehicleLayout=" + this.vehicleLayout + ", wheelchairAccessible=" + this.wheelchairAccessible + ", firstDoorBoarding=" + this.firstDoorBoarding + ", bookingDetails=" + this.bookingDetails + ", segment=" + this.segment + ", firstStop=" + this.firstStop + ", layoutCoordinates=" + this.layoutCoordinates + ")";
    }
}
