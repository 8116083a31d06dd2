package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import transit.common.model.SimpleLink;
import transit.model.PathStep;
import transit.model.Place;
import transit.model.Stop;
import transit.model.enums.BoardingSide;
import transit.model.enums.DropOffType;
import transit.model.enums.PickupType;

/**
 * One visited place of an online trip plan leg (CommonUtils builds them from the planner's legs): arrival and
 * departure times, whether each is realtime, pickup and drop-off rules, boarding side, an optional flag and an
 * optional link. The parcel layout is the one ParcelableCreator kind 24 reads.
 */
public final class StopVisit implements PathStep {
    public static final Parcelable.Creator<StopVisit> CREATOR = new ParcelableCreator((byte) 24);

    public final Place place;
    public final long arrival;
    public final long departure;
    public final boolean arrivalRealtime;
    public final boolean departureRealtime;
    public final PickupType pickupType;
    public final DropOffType dropOffType;
    public final BoardingSide boardingSide;
    /** Null when the planner gave no such flag (every current caller passes null). */
    public final Boolean cancelled;
    public final SimpleLink link;

    public StopVisit(Place place, long arrival, long departure, boolean arrivalRealtime, boolean departureRealtime,
            PickupType pickupType, DropOffType dropOffType, BoardingSide boardingSide, Boolean cancelled, SimpleLink link) {
        this.place = place;
        this.arrival = arrival;
        this.departure = departure;
        this.arrivalRealtime = arrivalRealtime;
        this.departureRealtime = departureRealtime;
        this.pickupType = pickupType;
        this.dropOffType = dropOffType;
        this.boardingSide = boardingSide;
        this.cancelled = cancelled;
        this.link = link;
    }

    @Override public Place getPlace() { return place; }
    @Override public long getArrivalTime() { return arrival; }
    @Override public long getDepartureTime() { return departure; }
    @Override public boolean isArrivalRealtime() { return arrivalRealtime; }
    @Override public boolean isDepartureRealtime() { return departureRealtime; }
    @Override public PickupType getPickupType() { return pickupType; }
    @Override public DropOffType getDropOffType() { return dropOffType; }
    @Override public SimpleLink getSimpleLink() { return link; }
    /** Null whenever the place is not a Stop. */
    @Override public Stop getStop() { return place instanceof Stop ? (Stop) place : null; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(place, flags);
        dest.writeLong(arrival);
        dest.writeLong(departure);
        dest.writeInt(arrivalRealtime ? 1 : 0);
        dest.writeInt(departureRealtime ? 1 : 0);
        dest.writeParcelable(pickupType, flags);
        dest.writeParcelable(dropOffType, flags);
        dest.writeParcelable(boardingSide, flags);
        if (cancelled == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(cancelled ? 1 : 0);
        }
        dest.writeParcelable(link, flags);
    }
}
