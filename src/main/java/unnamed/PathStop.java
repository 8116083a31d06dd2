/*
 * Holds one ridden trip as a PathSegment.Transit and carries it through parcels. The fields are
 * fixed in the constructor, and the getters return them directly. writeToParcel and CREATOR must
 * keep exactly the same field order. The raw stop list is cast to StopVisit when written and to
 * PathStep by the step getters, so its elements must satisfy both casts. Each nullable Boolean and
 * the notice are preceded by a presence int.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import transit.model.BookingDetails;
import transit.model.PathSegment;
import transit.model.PathStep;
import transit.model.Place;
import transit.model.RouteLine;
import transit.model.TransferDoorInfo;
import transit.model.VehicleLayout;
import transit.model.ids.TripIdAndServiceDate;

/**
 * One trip ridden on a route line, as the online transit API gives it (trip details): times in
 * milliseconds, the stops visited (StopVisit), the shape, the line and trip, the vehicle layout and
 * alighting door, the accessibility flags and the trip's notice. shapeHash identifies the shape
 * (CoordinateHashing.hash). The offline trip details (MultiRoleDelegate) hand the same segment on.
 */
public final class PathStop implements PathSegment.Transit {
    public final long startTime;
    public final long endTime;
    public final long duration;
    public final long shapeHash;
    /**
     * This is a raw list whose elements are cast to StopVisit in writeToParcel and to PathStep in
     * the step getters.
     */
    public final ArrayList stops;
    /**
     * This array and longitudes are written separately with writeDoubleArray, which handles null,
     * so the two arrays are not checked against each other.
     */
    public final double[] latitudes;
    public final double[] longitudes;
    public final RouteLine line;
    public final TripIdAndServiceDate tripId;
    public final VehicleLayout vehicleLayout;
    public final TransferDoorInfo transferDoorInfo;
    /**
     * Null means unknown. It is written as a presence int followed by 1 or 0.
     */
    public final Boolean wheelchairAccessible;
    public final Boolean firstDoorBoarding;
    public final TripNotice notice;

    public PathStop(long startTime, long endTime, long duration, long shapeHash, ArrayList stops, double[] latitudes,
                    double[] longitudes, RouteLine line, TripIdAndServiceDate tripId, VehicleLayout vehicleLayout,
                    TransferDoorInfo transferDoorInfo, Boolean wheelchairAccessible, Boolean firstDoorBoarding, TripNotice notice) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = duration;
        this.shapeHash = shapeHash;
        this.stops = stops;
        this.latitudes = latitudes;
        this.longitudes = longitudes;
        this.line = line;
        this.tripId = tripId;
        this.vehicleLayout = vehicleLayout;
        this.transferDoorInfo = transferDoorInfo;
        this.wheelchairAccessible = wheelchairAccessible;
        this.firstDoorBoarding = firstDoorBoarding;
        this.notice = notice;
    }

    /** The stops of the trip (PathStep), in order. */
    public List getStops() {
        return stops;
    }

    public int stopCount() {
        return stops.size();
    }

    public RouteLine getLine() {
        return line;
    }

    @Override public long getStartTime() { return startTime; }
    @Override public long getEndTime() { return endTime; }
    @Override public int getStepCount() { return stops.size(); }
    @Override public long getDuration() { return duration; }
    /** A trip's distance isn't known here. */
    @Override public long getDistance() { return 0L; }
    @Override public Place getPlace(int index) { return ((PathStep) stops.get(index)).getPlace(); }
    /**
     * Throws IndexOutOfBoundsException when the trip has no stops, and so does getLastStep, where
     * stops.size() - 1 is -1.
     */
    @Override public PathStep getFirstStep() { return (PathStep) stops.get(0); }
    @Override public PathStep getLastStep() { return (PathStep) stops.get(stops.size() - 1); }
    /**
     * Returns the stored list itself, unchecked, so a caller's changes show up in this segment and
     * in what it later writes.
     */
    @Override public List<PathStep> getSteps() { return (List<PathStep>) stops; }
    @Override public double[] getLatitudes() { return latitudes; }
    @Override public double[] getLongitudes() { return longitudes; }
    @Override public Boolean getWheelchairAccessibleFlag() { return wheelchairAccessible; }
    @Override public Boolean getFirstDoorBoardingFlag() { return firstDoorBoarding; }
    @Override public TransferDoorInfo getTransferDoorInfo() { return transferDoorInfo; }
    @Override public VehicleLayout getVehicleLayout() { return vehicleLayout; }
    @Override public RouteLine getRouteLine() { return line; }
    /**
     * Always null, because this segment carries no booking.
     */
    @Override public BookingDetails getBookingDetails() { return null; }
    @Override public TripIdAndServiceDate getTripId() { return tripId; }

    @Override
    public int describeContents() {
        return 0;
    }

    /** The layout CREATOR reads (four longs, the stops, the shape, ..., the notice and its message). */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The four longs come first. CREATOR reads them in this same order, so reordering either
        // side would shift every later field.
        dest.writeLong(startTime);
        dest.writeLong(endTime);
        dest.writeLong(duration);
        dest.writeLong(shapeHash);
        // The count comes first so the reader can loop exactly that many times. Each stop is
        // written inline through StopVisit.writeToParcel rather than writeParcelable, so no class
        // name precedes it and the reader has to use StopVisit.CREATOR directly.
        dest.writeInt(stops.size());
        for (Object stop : stops) {
            ((StopVisit) stop).writeToParcel(dest, flags);
        }
        dest.writeDoubleArray(latitudes);
        dest.writeDoubleArray(longitudes);
        // writeParcelable stores each object's class name, so these four may be null or
        // subclasses. CREATOR reads them back with PathStop's class loader.
        dest.writeParcelable(line, flags);
        dest.writeParcelable(tripId, flags);
        dest.writeParcelable(vehicleLayout, flags);
        dest.writeParcelable(transferDoorInfo, flags);
        // For example, null writes 0, TRUE writes 1 then 1, and FALSE writes 1 then 0.
        dest.writeInt(wheelchairAccessible == null ? 0 : 1);
        if (wheelchairAccessible != null) {
            dest.writeInt(wheelchairAccessible ? 1 : 0);
        }
        dest.writeInt(firstDoorBoarding == null ? 0 : 1);
        if (firstDoorBoarding != null) {
            dest.writeInt(firstDoorBoarding ? 1 : 0);
        }
        // The notice gets a presence int and its message gets a second one. A notice with a null
        // message writes 1 then 0 and reads back as a TripNotice with a null message.
        dest.writeInt(notice == null ? 0 : 1);
        if (notice != null) {
            dest.writeInt(notice.message == null ? 0 : 1);
            if (notice.message != null) {
                // The title is written before the body. CREATOR relies on Java evaluating
                // MessageItem's arguments left to right to read them back in that order.
                dest.writeString(notice.message.title);
                dest.writeString(notice.message.body);
            }
        }
    }

    /** Reads a segment in the order writeToParcel writes it. */
    public static final Parcelable.Creator<PathStop> CREATOR = new Parcelable.Creator<PathStop>() {
        @Override
        public PathStop createFromParcel(Parcel source) {
            long startTime = source.readLong();
            long endTime = source.readLong();
            long duration = source.readLong();
            long shapeHash = source.readLong();
            int size = source.readInt();
            // The count read from the parcel sets the initial capacity. A negative count makes the
            // ArrayList constructor throw IllegalArgumentException.
            ArrayList stops = new ArrayList(size);
            for (int index = 0; index != size; index++) {
                stops.add(StopVisit.CREATOR.createFromParcel(source));
            }
            double[] latitudes = source.createDoubleArray();
            double[] longitudes = source.createDoubleArray();
            // PathStop's class loader lets readParcelable find the app classes named in the
            // parcel.
            RouteLine line = (RouteLine) source.readParcelable(PathStop.class.getClassLoader());
            TripIdAndServiceDate tripId = (TripIdAndServiceDate) source.readParcelable(PathStop.class.getClassLoader());
            VehicleLayout vehicleLayout = (VehicleLayout) source.readParcelable(PathStop.class.getClassLoader());
            TransferDoorInfo transferDoorInfo = (TransferDoorInfo) source.readParcelable(PathStop.class.getClassLoader());
            Boolean wheelchairAccessible = source.readInt() == 0 ? null : Boolean.valueOf(source.readInt() != 0);
            Boolean firstDoorBoarding = source.readInt() == 0 ? null : Boolean.valueOf(source.readInt() != 0);
            TripNotice notice = null;
            if (source.readInt() != 0) {
                // The first readString is the title and the second is the body, matching the write
                // order because Java evaluates arguments left to right.
                notice = new TripNotice(source.readInt() == 0 ? null : new MessageItem(source.readString(), source.readString()));
            }
            return new PathStop(startTime, endTime, duration, shapeHash, stops, latitudes, longitudes, line, tripId, vehicleLayout,
                    transferDoorInfo, wheelchairAccessible, firstDoorBoarding, notice);
        }

        @Override
        public PathStop[] newArray(int size) {
            // Returns an array of nulls that the caller fills in.
            return new PathStop[size];
        }
    };
}
