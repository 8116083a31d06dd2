/*
 * Parcelable route-like record with titles, a location, start and end times, start and end
 * coordinates, a distance and extras. writeToParcel writes each field under its own numeric id
 * inside one header block. The copy constructor copies another instance field by field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRoute extends SafeParcelableBase {
    public static final Parcelable.Creator<ParcelableRoute> CREATOR = new ParcelableCreator((byte) 21);
    public String title;
    public String subtitle;
    public UserAttribute location;
    public long startTime;
    public boolean enabled;
    public String label;
    public final EventRecord startCoords;
    public long endTime;
    public EventRecord endCoords;
    public final long distance;
    public final EventRecord extras;

    /**
     * Shallow copy: strings, location and EventRecord references are shared with other, not
     * cloned; other must not be null.
     */
    public ParcelableRoute(ParcelableRoute other) {
        InitCallback.checkNotNull(other);
        this.title = other.title;
        this.subtitle = other.subtitle;
        this.location = other.location;
        this.startTime = other.startTime;
        this.enabled = other.enabled;
        this.label = other.label;
        this.startCoords = other.startCoords;
        this.endTime = other.endTime;
        this.endCoords = other.endCoords;
        this.distance = other.distance;
        this.extras = other.extras;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The value from beginWriteHeader has to reach finishWriteHeader after the last field, so
        // the header spans every field written between them.
        int endXH = CronetLogger.beginWriteHeader(dest, 20293);
        // Field ids 2 through 12 follow the field order, and flags is passed on to each nested
        // Parcelable write.
        CronetLogger.writeString(dest, 2, this.title);
        CronetLogger.writeString(dest, 3, this.subtitle);
        CronetLogger.writeParcelable(dest, 4, this.location, flags);
        CronetLogger.writeLong(dest, 5, this.startTime);
        CronetLogger.writeBoolean(dest, 6, this.enabled);
        CronetLogger.writeString(dest, 7, this.label);
        CronetLogger.writeParcelable(dest, 8, this.startCoords, flags);
        CronetLogger.writeLong(dest, 9, this.endTime);
        CronetLogger.writeParcelable(dest, 10, this.endCoords, flags);
        CronetLogger.writeLong(dest, 11, this.distance);
        CronetLogger.writeParcelable(dest, 12, this.extras, flags);
        CronetLogger.finishWriteHeader(dest, endXH);
    }

    public ParcelableRoute(String title, String subtitle, UserAttribute location, long startTime, boolean enabled, String label, EventRecord startCoords, long endTime, EventRecord endCoords, long distance, EventRecord extras) {
        this.title = title;
        this.subtitle = subtitle;
        this.location = location;
        this.startTime = startTime;
        this.enabled = enabled;
        this.label = label;
        this.startCoords = startCoords;
        this.endTime = endTime;
        this.endCoords = endCoords;
        this.distance = distance;
        this.extras = extras;
    }
}
