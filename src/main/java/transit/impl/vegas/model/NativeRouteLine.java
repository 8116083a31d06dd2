/*
 * Value type for one line of a route: a native id, its NativeRoute, a name, a direction and a flag
 * word. The route is stored whole and travels inside the line's Parcel. It is written by the
 * route's own writeToParcel and read back by NativeRoute.CREATOR, so every line Parcel carries a
 * full route.
 */
package transit.impl.vegas.model;

import android.os.Parcel;
import android.os.Parcelable;

import transit.model.RouteLine;

import unnamed.HashCombiner;
import unnamed.HashUtil;
import transit.model.Route;

public final class NativeRouteLine implements RouteLine {
    public static final Parcelable.Creator<NativeRouteLine> CREATOR = new NativeRouteLine.Creator();
    public final int nativeId;
    public final NativeRoute route;
    public final String name;
    public final int direction;
    /**
     * Bit set with 1 for unusual, 2 for depot and 4 for some stops omitted; bits 2 and 4 sit at
     * the same positions as in NativeRoute's flags. For example, 5 means unusual with stops
     * omitted.
     */
    public final int flags;
    @Override
    public final int getDirection() {
        return this.direction;
    }

    @Override
    public final int getFlags() {
        return this.flags;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final int getNativeId() {
        return this.nativeId;
    }

    @Override
    public final Route getRoute() {
        return this.route;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof NativeRouteLine) {
                NativeRouteLine line = (NativeRouteLine) o;
                if (this.nativeId == line.nativeId && this.route.equals(line.route) && this.name.equals(line.name) && this.direction == line.direction && this.flags == line.flags) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.nativeId) * 31;
        // Folds in the route's own hash, so this also throws if the route's id, category or agency
        // is null.
        result = HashUtil.combineHash((this.route.hashCode() + result) * 31, 31, this.name);
        result = HashCombiner.combine(this.direction, result, 31);
        return Integer.hashCode(this.flags) + result;
    }

    @Override
    public final boolean isDepot() {
        return (this.flags & 2) != 0;
    }

    @Override
    public final boolean isSomeStopsOmitted() {
        return (this.flags & 4) != 0;
    }

    @Override
    public final boolean isUnusual() {
        return (this.flags & 1) != 0;
    }

    @Override
    public final String toString() {
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("NativeRouteLine(nativeId=");
        stringBuilder.append(this.nativeId);
        stringBuilder.append(", route=");
        stringBuilder.append(this.route);
        stringBuilder.append(", name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", direction=");
        stringBuilder.append(this.direction);
        stringBuilder.append(", flags=");
        stringBuilder.append(this.flags);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int parcelableFlags) {
        parcel.writeInt(this.nativeId);
        // The route is written with no null marker, so it must be present, and its fields sit
        // inline between nativeId and name, matching the read order in Creator.
        this.route.writeToParcel(parcel, parcelableFlags);
        parcel.writeString(this.name);
        parcel.writeInt(this.direction);
        parcel.writeInt(this.flags);
    }

    public NativeRouteLine(final int nativeId, final NativeRoute route, final String name, final int direction, final int flags) {
        this.nativeId = nativeId;
        this.route = route;
        this.name = name;
        this.direction = direction;
        this.flags = flags;
    }

    public static final class Creator implements Parcelable.Creator<NativeRouteLine> {
        @Override
        public final NativeRouteLine createFromParcel(final Parcel parcel) {
            // Arguments are evaluated left to right: nativeId, then the nested route through
            // NativeRoute.CREATOR, then name, direction and flags.
            return new NativeRouteLine(parcel.readInt(), NativeRoute.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readInt(), parcel.readInt());
        }

        @Override
        public final NativeRouteLine[] newArray(final int size) {
            return new NativeRouteLine[size];
        }
    }
}
