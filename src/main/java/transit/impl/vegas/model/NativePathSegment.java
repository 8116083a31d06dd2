/*
 * Three route-leg value types, for walking, cycling and transit, share this interface, whose
 * default methods take the first and last step, the step count and the places from getSteps().
 * Each type holds start and end times, a wait time, a distance, a step list and parallel latitude
 * and longitude arrays for the drawn shape. Each type moves across Android Parcels through its
 * CREATOR and writeToParcel, which must read and write fields in the same order. Transit adds a
 * route line and optional booking details, and its array constructor derives the booking details
 * from the steps' pickup and drop-off types. equals, hashCode and toString follow data-class
 * style, with arrays compared and hashed by content.
 */
package transit.impl.vegas.model;

import static java.util.Objects.requireNonNull;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import transit.model.Place;
import transit.model.RouteLine;
import transit.model.TransferDoorInfo;

import unnamed.ArrayUtils;
import unnamed.DataClassUtil;
import transit.model.BookingDetails;
import transit.common.model.SimpleBookingDetails;
import transit.model.enums.DropOffType;
import kotlin.jvm.internal.Intrinsics;
import unnamed.HashUtil;
import unnamed.ListUtils;
import transit.model.PathSegment;
import transit.model.enums.PickupType;
import transit.model.PathStep;
import unnamed.StringBuilderUtil;
import transit.model.ids.TripIdAndServiceDate;
import transit.model.VehicleLayout;

/**
 * A leg, or one piece, of a route.
 */
public interface NativePathSegment extends PathSegment, Parcelable {
    /**
     * These defaults derive their results from getSteps(), so an implementation only has to supply
     * the list. First and last step come from ListUtils applied to that list.
     */
    @Override default PathStep getFirstStep() { return (PathStep) ListUtils.first(getSteps()); }

    @Override default int getStepCount() { return getSteps().size(); }

    @Override default PathStep getLastStep() { return (PathStep) ListUtils.last(getSteps()); }

    /**
     * Indexes the steps in order, so index 0 gives the first step's place. An index outside 0 to
     * getStepCount() - 1 fails inside List.get.
     */
    @Override default Place getPlace(int i) { return getSteps().get(i).place; }

    /**
     * Narrows the inherited return type to NativePathStep so the parcel writers below can call
     * writeToParcel on each step.
     */
    @Override List<NativePathStep> getSteps();

    final class Walk implements NativePathSegment, PathSegment.Walk {
        /**
         * Reads a Walk in exactly the order writeToParcel writes it: four longs, a step count,
         * that many steps, then the latitude and longitude arrays. Changing either side alone
         * misaligns every later read.
         */
        public static final Creator<NativePathSegment.Walk> CREATOR = new Creator<>() {
            private NativePathSegment.Walk readFromParcel(final Parcel p) {
                final long startTime = p.readLong();
                final long endTime = p.readLong();
                final long waitTime = p.readLong();
                final long distance = p.readLong();

                final int stepCount = p.readInt();
                // A negative count from a damaged parcel makes this ArrayList constructor throw
                // IllegalArgumentException before the loop runs. A count of 0 yields an empty
                // list.
                final List<NativePathStep> steps = new ArrayList<>(stepCount);

                for (int i = 0; i != stepCount; ++i) {
                    // Each step consumes its own bytes from the shared parcel, so all steps must
                    // be read before the shape arrays that follow them.
                    steps.add(NativePathStep.CREATOR.createFromParcel(p));
                }

                final double[] shapeLats = p.createDoubleArray();
                final double[] shapeLons = p.createDoubleArray();

                return new NativePathSegment.Walk(startTime, endTime, waitTime, distance, steps, shapeLats, shapeLons);
            }

            @Override public NativePathSegment.Walk createFromParcel(final Parcel p) { return readFromParcel(p); }
            @Override public NativePathSegment.Walk[] newArray(final int size) { return new NativePathSegment.Walk[size]; }
        };

        // region Fields

        public final long startTime;
        @Override public long getStartTime() { return startTime; }

        public final long endTime;
        @Override public long getEndTime() { return endTime; }

        public final long waitTime;
        /**
         * getDuration reports the stored waitTime field; nothing is computed from startTime and
         * endTime.
         */
        @Override public long getDuration() { return waitTime; }

        public final long distance;
        @Override public long getDistance() { return distance; }

        /**
         * The list and the arrays are stored as given, without copying, so the caller's objects
         * stay shared with this one.
         */
        public final List<NativePathStep> steps;
        @Override public List<NativePathStep> getSteps() { return steps; }

        public final double[] shapeLats;
        @Override public double[] getLatitudes() { return shapeLats; }

        public final double[] shapeLons;
        @Override public double[] getLongitudes() { return shapeLons; }

        // endregion

        public Walk(
            final long startTime,
            final long endTime,
            final long waitTime,
            final long distance,

            final List<NativePathStep> steps,

            final double[] shapeLats,
            final double[] shapeLons
        ) {

            // No null checks happen here. writeToParcel later calls steps.size(), so steps must be
            // non-null for the walk to be parcelled.
            this.startTime = startTime;
            this.endTime = endTime;
            this.waitTime = waitTime;
            this.distance = distance;

            this.steps = steps;

            this.shapeLats = shapeLats;
            this.shapeLons = shapeLons;
        }

        public Walk(
            final long startTime,
            final long endTime,
            final long waitTime,
            final long distance,

            final NativePathStep[] steps,

            final double[] shapeLats,
            final double[] shapeLons
        ) {

            // requireNonNull rejects a null array with NullPointerException before
            // ArrayUtils.toList sees it. The shape arrays may still be null.
            this(startTime, endTime, waitTime, distance, ArrayUtils.toList(requireNonNull(steps)), shapeLats, shapeLons);
        }

        @Override
        public int describeContents() {
            // 0 tells Android that the parcel carries no file descriptors.
            return 0;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            // Matches only the exact Walk class, so a Bicycle with identical field values is never
            // equal to a Walk.
            if (o == null || !NativePathSegment.Walk.class.equals(o.getClass())) {
                return false;
            }
            final NativePathSegment.Walk walk = (NativePathSegment.Walk) o;
            // Arrays.equals compares coordinates by content and treats two null arrays as equal.
            // Intrinsics.areEqual likewise treats two null step lists as equal.
            return startTime == walk.startTime
                && endTime == walk.endTime
                && waitTime == walk.waitTime
                && distance == walk.distance
                && Intrinsics.areEqual(steps, walk.steps)
                && Arrays.equals(shapeLats, walk.shapeLats)
                && Arrays.equals(shapeLons, walk.shapeLons);
        }

        @Override
        public int hashCode() {
            // Folds the fields with factor 31 in the same order that equals checks them, so equal
            // walks get equal hashes.
            final int result = HashUtil.hashObject(HashUtil.hashLong(HashUtil.hashLong(HashUtil.hashLong(
                Long.hashCode(startTime) * 31, endTime, 31), waitTime, 31), distance, 31), 31, steps);
            // Arrays.hashCode hashes by content to stay consistent with Arrays.equals. A null
            // array adds 0.
            final int withLats = (result + (shapeLats != null ? Arrays.hashCode(shapeLats) : 0)) * 31;
            return withLats + (shapeLons != null ? Arrays.hashCode(shapeLons) : 0);
        }

        @Override
        public String toString() {
            final String lats = Arrays.toString(shapeLats);
            final String lons = Arrays.toString(shapeLons);
            // Arrays go through Arrays.toString so that their contents print rather than an
            // identity hash.
            final StringBuilder builder = DataClassUtil.newBuilder(startTime, "Walk(startTime=", ", endTime=");
            builder.append(endTime);
            StringBuilderUtil.appendLong(builder, ", waitTime=", waitTime, ", distance=");
            builder.append(distance);
            builder.append(", steps=");
            builder.append(steps);
            DataClassUtil.appendAll(builder, ", shapeLats=", lats, ", shapeLons=", lons);
            return builder.append(")").toString();
        }

        @Override
        public void writeToParcel(final Parcel p, final int i) {
            p.writeLong(startTime);
            p.writeLong(endTime);
            p.writeLong(waitTime);
            p.writeLong(distance);

            // The count goes first so the CREATOR knows how many steps to read. steps must be
            // non-null here.
            p.writeInt(steps.size());

            for (NativePathStep s : steps) {
                s.writeToParcel(p, i);
            }

            // writeDoubleArray records a null array as null, and createDoubleArray restores it as
            // null.
            p.writeDoubleArray(shapeLats);
            p.writeDoubleArray(shapeLons);
        }
    }

    /**
     * Uses the same fields, parcel layout and equality rules as Walk, but implements plain
     * PathSegment rather than a mode-specific subinterface.
     */
    final class Bicycle implements NativePathSegment, PathSegment {
        public static final Creator<NativePathSegment.Bicycle> CREATOR = new Creator<>() {
            // Field order here must match Bicycle.writeToParcel exactly.
            private NativePathSegment.Bicycle readFromParcel(final Parcel p) {
                final long startTime = p.readLong();
                final long endTime = p.readLong();
                final long waitTime = p.readLong();
                final long distance = p.readLong();

                final int stepCount = p.readInt();
                final List<NativePathStep> steps = new ArrayList<>(stepCount);

                for (int i = 0; i != stepCount; ++i) {
                    steps.add(NativePathStep.CREATOR.createFromParcel(p));
                }

                final double[] shapeLats = p.createDoubleArray();
                final double[] shapeLons = p.createDoubleArray();

                return new NativePathSegment.Bicycle(startTime, endTime, waitTime, distance, steps, shapeLats, shapeLons);
            }

            @Override
            public NativePathSegment.Bicycle createFromParcel(final Parcel p) {
                return readFromParcel(p);
            }

            @Override
            public NativePathSegment.Bicycle[] newArray(final int size) {
                return new NativePathSegment.Bicycle[size];
            }
        };

        public final long startTime;
        @Override public long getStartTime() { return startTime; }

        public final long endTime;
        @Override public long getEndTime() { return endTime; }

        public final long waitTime;
        /**
         * As in Walk, getDuration returns the waitTime field.
         */
        @Override public long getDuration() { return waitTime; }

        public final long distance;
        @Override public long getDistance() { return distance; }

        public final List<NativePathStep> steps;
        @Override public List<NativePathStep> getSteps() { return steps; }

        public final double[] shapeLats;
        @Override public double[] getLatitudes() { return shapeLats; }

        public final double[] shapeLons;
        @Override public double[] getLongitudes() { return shapeLons; }

        public Bicycle(
            final long startTime,
            final long endTime,
            final long waitTime,
            final long distance,

            final NativePathStep[] steps,

            final double[] shapeLats,
            final double[] shapeLons
        ) {

            // Rejects a null step array. The shape arrays pass through unchecked.
            this(startTime, endTime, waitTime, distance, ArrayUtils.toList(requireNonNull(steps)), shapeLats, shapeLons);
        }

        public Bicycle(
            final long startTime,
            final long endTime,
            final long waitTime,
            final long distance,

            final List<NativePathStep> steps,

            final double[] shapeLats,
            final double[] shapeLons
        ) {

            this.startTime = startTime;
            this.endTime = endTime;
            this.waitTime = waitTime;
            this.distance = distance;
            this.steps = steps;
            this.shapeLats = shapeLats;
            this.shapeLons = shapeLons;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            // Exact-class check: a Walk never equals a Bicycle, even when every value matches.
            if (o == null || !NativePathSegment.Bicycle.class.equals(o.getClass())) {
                return false;
            }
            final NativePathSegment.Bicycle bicycle = (NativePathSegment.Bicycle) o;
            return startTime == bicycle.startTime
                && endTime == bicycle.endTime
                && waitTime == bicycle.waitTime
                && distance == bicycle.distance
                && Intrinsics.areEqual(steps, bicycle.steps)
                && Arrays.equals(shapeLats, bicycle.shapeLats)
                && Arrays.equals(shapeLons, bicycle.shapeLons);
        }

        @Override
        public int hashCode() {
            // Combines the fields in the same order as equals. Null shape arrays add 0.
            final int result = HashUtil.hashObject(HashUtil.hashLong(HashUtil.hashLong(HashUtil.hashLong(
                Long.hashCode(startTime) * 31, endTime, 31), waitTime, 31), distance, 31), 31, steps);
            final int withLats = (result + (shapeLats != null ? Arrays.hashCode(shapeLats) : 0)) * 31;
            return withLats + (shapeLons != null ? Arrays.hashCode(shapeLons) : 0);
        }

        @Override
        public String toString() {
            final String lats = Arrays.toString(shapeLats);
            final String lons = Arrays.toString(shapeLons);
            final StringBuilder builder = DataClassUtil.newBuilder(startTime, "Bicycle(startTime=", ", endTime=");
            builder.append(endTime);
            StringBuilderUtil.appendLong(builder, ", waitTime=", waitTime, ", distance=");
            builder.append(distance);
            builder.append(", steps=");
            builder.append(steps);
            DataClassUtil.appendAll(builder, ", shapeLats=", lats, ", shapeLons=", lons);
            return builder.append(")").toString();
        }

        @Override
        public void writeToParcel(final Parcel p, final int i) {
            p.writeLong(startTime);
            p.writeLong(endTime);
            p.writeLong(waitTime);
            p.writeLong(distance);

            // The count precedes the steps so that readFromParcel can size its loop.
            p.writeInt(steps.size());

            for (final NativePathStep s : steps) {
                s.writeToParcel(p, i);
            }

            p.writeDoubleArray(shapeLats);
            p.writeDoubleArray(shapeLons);
        }
    }

    /**
     * A transit leg of a {@link NativePathSegment}.
     */
    final class Transit implements NativePathSegment, PathSegment.Transit {
        /**
         * Reads the same prefix as Walk, then the route line, then the booking details, mirroring
         * the order in writeToParcel.
         */
        public static final Creator<NativePathSegment.Transit> CREATOR = new Creator<>() {
            private NativePathSegment.Transit readFromParcel(final Parcel p) {
                final long startTime = p.readLong();
                final long endTime = p.readLong();
                final long waitTime = p.readLong();

                final long distance = p.readLong();

                final int stepCount = p.readInt();
                final List<NativePathStep> steps = new ArrayList<>(stepCount);

                for (int i = 0; i != stepCount; ++i) {
                    steps.add(NativePathStep.CREATOR.createFromParcel(p));
                }

                final double[] shapeLats = p.createDoubleArray();
                final double[] shapeLons = p.createDoubleArray();

                // The line is read with no null marker. writeToParcel must therefore always have
                // written one, so a Transit with a null line cannot be parcelled.
                final NativeRouteLine line = NativeRouteLine.CREATOR.createFromParcel(p);

                // readParcelable restores either null or the concrete BookingDetails class that
                // was written. The class loader is what lets it find that class.
                final BookingDetails bookingDetails = (BookingDetails) p.readParcelable(NativePathSegment.Transit.class.getClassLoader());

                return new NativePathSegment.Transit(
                    startTime,
                    endTime,
                    waitTime,
                    distance,

                    steps,

                    shapeLats,
                    shapeLons,

                    line,

                    bookingDetails
                );
            }

            @Override
            public NativePathSegment.Transit createFromParcel(final Parcel p) {
                return readFromParcel(p);
            }

            @Override
            public NativePathSegment.Transit[] newArray(final int size) {
                return new NativePathSegment.Transit[size];
            }
        };

        public final long startTime;
        @Override public long getStartTime() { return startTime; }

        public final long endTime;
        @Override public long getEndTime() { return endTime; }

        public final long waitTime;
        @Override public long getDuration() { return waitTime; }

        public final long distance;
        @Override public long getDistance() { return distance; }

        public final List<NativePathStep> steps;
        @Override public List<NativePathStep> getSteps() { return steps; }

        public final double[] shapeLats;
        @Override public double[] getLatitudes() { return shapeLats; }

        public final double[] shapeLons;
        @Override public double[] getLongitudes() { return shapeLons; }

        public final NativeRouteLine line;
        @Override public RouteLine getRouteLine() { return line; }
        /**
         * The trip id is not held by this class and is always null.
         */
        @Override public TripIdAndServiceDate getTripId() { return null; }

        public final BookingDetails bookingDetails;
        @Override public BookingDetails getBookingDetails() { return bookingDetails; }

        /**
         * Accessibility, vehicle layout, transfer door and first-door-boarding values are likewise
         * always null here, and none of them is parcelled.
         */
        @Override public Boolean getWheelchairAccessibleFlag() { return null; }
        @Override public VehicleLayout getVehicleLayout() { return null; }
        @Override public TransferDoorInfo getTransferDoorInfo() { return null; }

        @Override public Boolean getFirstDoorBoardingFlag() { return null; }

        public Transit(
            final long startTime,
            final long endTime,
            final long waitTime,
            final long distance,

            final List<NativePathStep> steps,

            final double[] shapeLats,
            final double[] shapeLons,

            final NativeRouteLine line,

            final BookingDetails bookingDetails
        ) {

            // No null checks happen here. Callers of this constructor must pass a non-null line
            // themselves, because hashCode and writeToParcel dereference it.
            this.startTime = startTime;
            this.endTime = endTime;
            this.waitTime = waitTime;
            this.distance = distance;

            this.steps = steps;

            this.shapeLats = shapeLats;
            this.shapeLons = shapeLons;

            this.line = line;

            this.bookingDetails = bookingDetails;
        }

        public Transit(
            final long startTime,
            final long endTime,
            final long waitTime,
            final long distance,

            final NativePathStep[] steps,

            final double[] shapeLats,
            final double[] shapeLons,

            final NativeRouteLine line
        ) {

            // Arguments are evaluated left to right, so requireNonNull(steps) throws before
            // bookingDetailsFor iterates the array. Here booking details never come from the
            // caller; they are derived from the steps.
            this(
                startTime,
                endTime,
                waitTime,
                distance,

                ArrayUtils.toList(requireNonNull(steps)),

                shapeLats,
                shapeLons,

                requireNonNull(line),

                bookingDetailsFor(steps)
            );
        }

        // A step that has to be arranged by phone gives the leg empty booking details.
        private static BookingDetails bookingDetailsFor(final NativePathStep[] steps) {
            // Returns at the first step whose pickup or drop-off is by phone. For three steps
            // where only the second has pickupType ARRANGE_BY_PHONE, the third is never examined.
            // An empty array, or no such step, yields null.
            for (final NativePathStep s : steps) {
                if (s.pickupType == PickupType.ARRANGE_BY_PHONE || s.dropOffType == DropOffType.ARRANGE_BY_PHONE) {
                    return new SimpleBookingDetails(null);
                }
            }
            return null;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            // Exact-class check, as in Walk and Bicycle.
            if (o == null || !NativePathSegment.Transit.class.equals(o.getClass())) {
                return false;
            }
            final NativePathSegment.Transit transit = (NativePathSegment.Transit) o;
            return startTime == transit.startTime
                && endTime == transit.endTime
                && waitTime == transit.waitTime
                && distance == transit.distance
                && Intrinsics.areEqual(steps, transit.steps)
                && Arrays.equals(shapeLats, transit.shapeLats)
                && Arrays.equals(shapeLons, transit.shapeLons)
                && Intrinsics.areEqual(line, transit.line)
                && Intrinsics.areEqual(bookingDetails, transit.bookingDetails);
        }

        @Override
        public int hashCode() {
            final int result = HashUtil.hashObject(HashUtil.hashLong(HashUtil.hashLong(HashUtil.hashLong(
                Long.hashCode(startTime) * 31, endTime, 31), waitTime, 31), distance, 31), 31, steps);
            final int withLats = (result + (shapeLats != null ? Arrays.hashCode(shapeLats) : 0)) * 31;
            final int withLons = (withLats + (shapeLons != null ? Arrays.hashCode(shapeLons) : 0)) * 31;
            // line.hashCode() is called without a check, so this relies on line being non-null. A
            // null bookingDetails adds 0.
            final int withLine = (line.hashCode() + withLons) * 31;
            return withLine + (bookingDetails != null ? bookingDetails.hashCode() : 0);
        }

        @Override
        public String toString() {
            final String lats = Arrays.toString(shapeLats);
            final String lons = Arrays.toString(shapeLons);
            final StringBuilder builder = DataClassUtil.newBuilder(startTime, "Transit(startTime=", ", endTime=");
            builder.append(endTime);
            StringBuilderUtil.appendLong(builder, ", waitTime=", waitTime, ", distance=");
            builder.append(distance);
            builder.append(", steps=");
            builder.append(steps);
            DataClassUtil.appendAll(builder, ", shapeLats=", lats, ", shapeLons=", lons);
            // Appends line and bookingDetails after the fields shared with Walk; a null value
            // prints as "null".
            return builder.append(", line=").append(line).append(", bookingDetails=").append(bookingDetails)
                .append(")").toString();
        }

        @Override
        public void writeToParcel(final Parcel p, final int i) {
            p.writeLong(startTime);
            p.writeLong(endTime);
            p.writeLong(waitTime);
            p.writeLong(distance);

            p.writeInt(steps.size());

            for (final NativePathStep s : steps) {
                s.writeToParcel(p, i);
            }

            p.writeDoubleArray(shapeLats);
            p.writeDoubleArray(shapeLons);

            // Written through the line's own writeToParcel with no presence flag, matching the
            // read through NativeRouteLine.CREATOR.
            line.writeToParcel(p, i);

            // writeParcelable accepts a null bookingDetails, and readParcelable restores it as
            // null.
            p.writeParcelable(bookingDetails, i);
        }
    }
}
