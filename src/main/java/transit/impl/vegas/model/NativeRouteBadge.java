/*
 * Value type for a badge made of a name and two colors. Equality and hashing cover all three
 * fields, and the Parcel form writes and reads them in the order name, color, textColor.
 */
package transit.impl.vegas.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ColoredNamedParcelable;
import unnamed.HashCombiner;

public final class NativeRouteBadge implements ColoredNamedParcelable, transit.model.RouteBadge, Parcelable {
    public static final Parcelable.Creator<NativeRouteBadge> CREATOR = new NativeRouteBadge.Creator();
    public final String name;
    public final int color;
    public final int textColor;
    @Override
    public final int getColor() {
        return this.color;
    }

    @Override
    public final int getTextColor() {
        return this.textColor;
    }

    @Override
    public final int getVisibility() {
        return this.textColor;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof NativeRouteBadge) {
                NativeRouteBadge badge = (NativeRouteBadge) o;
                if (this.name.equals(badge.name) && this.color == badge.color && this.textColor == badge.textColor) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.name.hashCode() * 31;
        result = HashCombiner.combine(this.color, result, 31);
        return Integer.hashCode(this.textColor) + result;
    }

    @Override
    public final String toString() {
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("NativeRouteBadge(name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", color=");
        stringBuilder.append(this.color);
        stringBuilder.append(", textColor=");
        stringBuilder.append(this.textColor);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int parcelableFlags) {
        parcel.writeString(this.name);
        parcel.writeInt(this.color);
        parcel.writeInt(this.textColor);
    }

    public NativeRouteBadge(final String name, final int color, final int textColor) {
        this.name = name;
        this.color = color;
        this.textColor = textColor;
    }

    public static final class Creator implements Parcelable.Creator<NativeRouteBadge> {
        @Override
        public final NativeRouteBadge createFromParcel(final Parcel parcel) {
            // Arguments are evaluated left to right, so the two readInt calls return color and
            // then textColor.
            return new NativeRouteBadge(parcel.readString(), parcel.readInt(), parcel.readInt());
        }

        @Override
        public final NativeRouteBadge[] newArray(final int size) {
            return new NativeRouteBadge[size];
        }
    }
}
