/*
 * Holds one nullable SimpleLink as a trip leg's booking details and carries it through a Parcel.
 * writeToParcel writes a presence flag and then the link, and CREATOR reads them back in the same
 * order. Two instances are equal when their links are equal, including when both are null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import transit.common.model.SimpleLink;
import transit.model.BookingDetails;

/** The booking details of a trip leg (transit.model.BookingDetails): where to book it (may be null). */
public final class DepartureSource implements BookingDetails {
    public static final Parcelable.Creator<DepartureSource> CREATOR = new Parcelable.Creator<DepartureSource>() {
        @Override
        public DepartureSource createFromParcel(Parcel parcel) {
            // A non-zero flag means writeToParcel followed it with the link's own parcel data;
            // zero means no link data follows and the link is null.
            return new DepartureSource(parcel.readInt() != 0 ? SimpleLink.CREATOR.createFromParcel(parcel) : null);
        }

        @Override
        public DepartureSource[] newArray(int size) {
            return new DepartureSource[size];
        }
    };

    public final SimpleLink link;

    public DepartureSource(SimpleLink link) {
        this.link = link;
    }

    @Override
    public SimpleLink getLink() {
        return link;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DepartureSource && Objects.equals(link, ((DepartureSource) other).link);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(link);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag must come before the link so that createFromParcel knows whether a link
        // follows.
        dest.writeInt(link != null ? 1 : 0);
        if (link != null) {
            link.writeToParcel(dest, flags);
        }
    }
}
