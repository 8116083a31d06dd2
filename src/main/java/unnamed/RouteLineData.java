/*
 * Parcelable description of one line of a transit route: a route, a name, a direction, flags and
 * three boolean markers. Equality and hashing cover all seven fields. It is written to a Parcel in
 * a fixed field order that the shared CREATOR reads back, and it has no native id.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import transit.model.Route;
import transit.model.RouteLine;

public final class RouteLineData implements RouteLine {
    /**
     * Rebuilds instances from a Parcel; it has to read fields in the order writeToParcel writes
     * them.
     */
    public static final Parcelable.Creator<RouteLineData> CREATOR = new ParcelableCreator((byte)26);
    public final int direction;
    public final int flags;
    public final boolean isDepot;
    public final boolean isSomeStopsOmitted;
    public final boolean isUnusual;
    public final String name;
    public final Route route;

    /**
     * Short form with defaults: direction -1, flags 0, isUnusual true, and isDepot and
     * isSomeStopsOmitted false.
     */
    public RouteLineData(Route routeInfo, String str) {
        this(routeInfo, str, -1, 0, true, false, false);
    }

    /**
     * 0 declares that the parcelled content holds no file descriptors.
     */
    public final int describeContents() {
        return 0;
    }

    /**
     * Route and name go through safeEquals; the remaining fields compare directly.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteLineData)) {
            return false;
        }
        RouteLineData other = (RouteLineData) obj;
        if (!ComposeRuntimeKt.safeEquals(this.route, other.route)) {
            return false;
        }
        if (!ComposeRuntimeKt.safeEquals(this.name, other.name)) {
            return false;
        }
        if (this.direction != other.direction) {
            return false;
        }
        if (this.flags != other.flags) {
            return false;
        }
        if (this.isUnusual != other.isUnusual) {
            return false;
        }
        if (this.isDepot != other.isDepot) {
            return false;
        }
        return this.isSomeStopsOmitted == other.isSomeStopsOmitted;
    }

    public final String getName() {
        return this.name;
    }

    public final int getDirection() {
        return this.direction;
    }

    public final int getFlags() {
        return this.flags;
    }

    public final Route getRoute() {
        return this.route;
    }

    /**
     * Always throws, so callers must not ask this line for a native id.
     */
    public final int getNativeId() {
        throw new UnsupportedOperationException("This line does not have a nativeId");
    }

    public final int hashCode() {
        // Calls route.hashCode() directly, which works because the constructor rejects a null
        // route. Fields fold in equals order with multiplier 31.
        return Boolean.hashCode(this.isSomeStopsOmitted) + BoolHashCombiner.hashBoolean(BoolHashCombiner.hashBoolean(HashCombiner.hashInt(this.flags, HashCombiner.hashInt(this.direction, HashUtil.hashString(this.route.hashCode() * 31, 31, this.name), 31), 31), 31, this.isUnusual), 31, this.isDepot);
    }

    public final boolean isDepot() {
        return this.isDepot;
    }

    public final boolean isSomeStopsOmitted() {
        return this.isSomeStopsOmitted;
    }

    public final boolean isUnusual() {
        return this.isUnusual;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("BplannerRouteLine(route=");
        sb.append(this.route);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", direction=");
        BoolHashCombiner.appendInts(sb, this.direction, ", flags=", this.flags, ", isUnusual=");
        HashUtil.appendBooleans(sb, this.isUnusual, ", isDepot=", this.isDepot, ", isSomeStopsOmitted=");
        return ListAppenders.appendAndBuild(sb, this.isSomeStopsOmitted, ")");
    }

    public final void writeToParcel(Parcel parcel, int i) {
        // getClass() throws NullPointerException on a null parcel before anything is written.
        parcel.getClass();
        parcel.writeParcelable(this.route, i);
        parcel.writeString(this.name);
        parcel.writeInt(this.direction);
        parcel.writeInt(this.flags);
        // Booleans go out as ints, 1 for true and 0 for false.
        parcel.writeInt(this.isUnusual ? 1 : 0);
        parcel.writeInt(this.isDepot ? 1 : 0);
        parcel.writeInt(this.isSomeStopsOmitted ? 1 : 0);
    }

    /**
     * Rejects a null route or name through getClass(), which throws NullPointerException.
     */
    public RouteLineData(Route routeInfo, String name, int direction, int flags, boolean isUnusual, boolean isDepot, boolean isSomeStopsOmitted) {
        routeInfo.getClass();
        name.getClass();
        this.route = routeInfo;
        this.name = name;
        this.direction = direction;
        this.flags = flags;
        this.isUnusual = isUnusual;
        this.isDepot = isDepot;
        this.isSomeStopsOmitted = isSomeStopsOmitted;
    }
}
