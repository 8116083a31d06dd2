/*
 * Carries a calendar day as one int and passes it between Android components as a Parcelable:
 * writeToParcel writes only that int, and CREATOR reads it back into a new key, so a round trip
 * keeps the same day.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A calendar day packed as yyyymmdd (20261216 is 16 December 2026); equal and ordered by that value. */
public final class DateKey implements Parcelable, Comparable<DateKey> {
    public static final Parcelable.Creator<DateKey> CREATOR = new Parcelable.Creator<DateKey>() {
        @Override
        public DateKey createFromParcel(Parcel parcel) {
            return new DateKey(parcel.readInt());
        }

        @Override
        public DateKey[] newArray(int size) {
            return new DateKey[size];
        }
    };

    public final int value;

    public DateKey(int value) {
        this.value = value;
    }

    public int getMonth() {
        // Dividing by 100 drops the day, and % 100 keeps the two month digits: 20261216 / 100 =
        // 202612, and 202612 % 100 = 12.
        return value / 100 % 100;
    }

    @Override
    public int compareTo(DateKey other) {
        // yyyymmdd order matches calendar order, so comparing the ints orders the days.
        return Integer.compare(value, other.value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DateKey && ((DateKey) other).value == value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public String toString() {
        return "DateKey(value=" + value + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(value);
    }
}
