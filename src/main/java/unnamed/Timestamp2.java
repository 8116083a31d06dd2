/*
 * Holds a licence plate value with an optional kind label and printed form, and carries it across
 * Parcels. writeToParcel and CREATOR use the same order: the value, a presence flag, the label
 * when present, then the printed form. Equality and hashing cover all three fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * A vehicle's licence plate as the kotlinx colibri model holds it (the Moshi model's colibri
 * LicensePlate): the plate, its kind's label and the plate as printed (null: as the value).
 */
public final class Timestamp2 implements Parcelable {
    public static final Parcelable.Creator<Timestamp2> CREATOR = new Parcelable.Creator<Timestamp2>() {
        @Override
        public Timestamp2 createFromParcel(Parcel parcel) {
            String value = parcel.readString();
            // A flag of 0 means no label was written, so the label's creator is skipped and null
            // kept; any other value means a label follows.
            LinkTemplate typeLabel = parcel.readInt() != 0 ? LinkTemplate.CREATOR.createFromParcel(parcel) : null;
            return new Timestamp2(value, typeLabel, parcel.readString());
        }

        @Override
        public Timestamp2[] newArray(int size) {
            return new Timestamp2[size];
        }
    };

    public final String value;
    public final LinkTemplate typeLabel;
    public final String formatted;

    public Timestamp2(String value, LinkTemplate typeLabel, String formatted) {
        this.value = value;
        this.typeLabel = typeLabel;
        this.formatted = formatted;
    }

    public String getValue() {
        return value;
    }

    /** The plate as shown: as printed when known, else the value. */
    public String getText() {
        return formatted != null ? formatted : value;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Timestamp2)) {
            return false;
        }
        Timestamp2 that = (Timestamp2) other;
        // value is compared through its own equals, so it must not be null here, while the label
        // and printed form may be.
        return value.equals(that.value) && Objects.equals(typeLabel, that.typeLabel) && Objects.equals(formatted, that.formatted);
    }

    @Override
    public int hashCode() {
        return Objects.hash(value, typeLabel, formatted);
    }

    @Override
    public String toString() {
        return "Timestamp2(value=" + value + ", typeLabel=" + typeLabel + ", formatted=" + formatted + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
        // This flag is what createFromParcel reads before deciding whether to read a label, so the
        // two orders must stay in step.
        dest.writeInt(typeLabel != null ? 1 : 0);
        if (typeLabel != null) {
            typeLabel.writeToParcel(dest, flags);
        }
        dest.writeString(formatted);
    }
}
