/*
 * Value type, with all fields final, for a route read from native data. The fields set by the
 * ten-argument constructor drive equality, hashing, the string form and parcelling, and the
 * getters expose them through both the Route and RouteInfo interfaces. The eleven-argument
 * constructor first builds the RouteId with routeIdOf and then delegates. A route moves between
 * components as a Parcel, so writeToParcel and Creator.createFromParcel must keep one field order.
 * Category and agency are written inline by their own writeToParcel and read back by their
 * creators, not through writeParcelable.
 */
package transit.impl.vegas.model;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

import transit.model.RouteCategory;

import transit.model.Agency;
import unnamed.HashCombiner;
import unnamed.HashUtil;
import unnamed.Logger3;
import transit.model.ids.RouteId;
import transit.model.Route;
import unnamed.StringSearch;

public final class NativeRoute implements Route, unnamed.RouteInfo, Parcelable {
    /**
     * Rebuilds a route from a Parcel; NativeRouteLine's creator also calls it directly to read a
     * route nested inside a line.
     */
    public static final Parcelable.Creator<NativeRoute> CREATOR = new NativeRoute.Creator();
    /**
     * Comes either from an explicit type and id pair or from splitting one combined string. It is
     * the first field equals compares and it seeds hashCode, which calls its hashCode directly, so
     * it must be non-null there.
     */
    public final RouteId id;
    public final int nativeId;
    public final String name;
    public final String longName;
    public final String description;
    public final int color;
    public final int textColor;
    public final NativeRouteCategory category;
    public final NativeAgency agency;
    /**
     * Bit set read by the is-methods; isAccessible and isNightOnly reuse two of its bits for the
     * RouteInfo side.
     */
    public final int flags;
    public NativeRoute(final int nativeId, final String name, final String longName, final String description, final int color, final int textColor, final NativeRouteCategory category, final NativeAgency agency, final int flags, final String routeIdType, final String routeId) {
        // routeIdOf is static so it can run inside the this(...) call, before any field exists. A
        // combined id without '_' makes routeIdOf throw, so no route is built from it.
        this(NativeRoute.routeIdOf(routeIdType, routeId), nativeId, name, longName, description, color, textColor, category, agency, flags);
    }

    @Override
    public final Agency getAgency() {
        return this.agency;
    }

    public final boolean isDepot() {
        // flags is a bit set shared by the is-methods below: 2 depot, 4 some stops omitted, 0x20
        // wheelchair, 0x40 registered passengers only, 0x100 replacement, 0x200 night. The bits
        // are independent, so 0x22 makes both isDepot and isWheelchairAccessible true.
        return (this.flags & 2) != 0;
    }

    public final boolean isSomeStopsOmitted() {
        return (this.flags & 4) != 0;
    }



    @Override
    public final boolean isWheelchairAccessible() {
        return (this.flags & 0x20) != 0;
    }

    public final boolean isOnlyRegisteredPassenger() {
        return (this.flags & 0x40) != 0;
    }

    @Override
    public final String getShortName() {
        return this.longName;
    }

    public final boolean isReplacement() {
        return (this.flags & 0x100) != 0;
    }

    public final boolean isNight() {
        return (this.flags & 0x200) != 0;
    }

    // Route members with no bit in flags: the offline data has none of them (as in BplannerRoute)
    @Override
    public final boolean isBikeAllowed() {
        return false;
    }

    @Override
    public final boolean isFrequent() {
        return false;
    }

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final boolean isVisible() {
        return false;
    }

    @Override
    public final boolean isFavorite() {
        return false;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NativeRoute)) {
            return false;
        }
        NativeRoute route = (NativeRoute) o;
        if (!Intrinsics.areEqual(this.id, route.id)) {
            return false;
        }
        if (this.nativeId != route.nativeId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, route.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.longName, route.longName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, route.description)) {
            return false;
        }
        if (this.color != route.color) {
            return false;
        }
        if (this.textColor != route.textColor) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, route.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.agency, route.agency)) {
            return false;
        }
        return this.flags == route.flags;
    }

    @Override
    public final int getColor() {
        return this.color;
    }

    @Override
    public final String getDescription() {
        return this.description;
    }

    @Override
    public final RouteId getId() {
        return this.id;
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
    public final int hashCode() {
        int result = this.id.hashCode() * 31;
        result = HashUtil.combineHash(HashUtil.combineHash(HashUtil.combineHash(HashCombiner.combine(this.nativeId, result, 31), 31, this.name), 31, this.longName), 31, this.description);
        result = HashCombiner.combine(this.color, result, 31);
        result = HashCombiner.combine(this.textColor, result, 31);
        result = (this.category.hashCode() + result) * 31;
        result = (this.agency.hashCode() + result) * 31;
        return Integer.hashCode(this.flags) + result;
    }

    @Override
    public final int getTextColor() {
        return this.textColor;
    }

    @Override
    public final String toString() {
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("NativeRoute(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", nativeId=");
        stringBuilder.append(this.nativeId);
        stringBuilder.append(", name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", longName=");
        stringBuilder.append(this.longName);
        stringBuilder.append(", description=");
        stringBuilder.append(this.description);
        stringBuilder.append(", color=");
        stringBuilder.append(this.color);
        stringBuilder.append(", textColor=");
        stringBuilder.append(this.textColor);
        stringBuilder.append(", category=");
        stringBuilder.append(this.category);
        stringBuilder.append(", agency=");
        stringBuilder.append(this.agency);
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
        parcel.writeParcelable(this.id, parcelableFlags);
        parcel.writeInt(this.nativeId);
        parcel.writeString(this.name);
        parcel.writeString(this.longName);
        parcel.writeString(this.description);
        parcel.writeInt(this.color);
        parcel.writeInt(this.textColor);
        // Category and agency are written with no null marker, so a null in either throws here,
        // and the reader always expects both to be present.
        this.category.writeToParcel(parcel, parcelableFlags);
        this.agency.writeToParcel(parcel, parcelableFlags);
        parcel.writeInt(this.flags);
    }

    // Without an explicit type the id is split at the first '_' into type and id
    private static final RouteId routeIdOf(final String routeIdType, final String routeId) {
        // An explicit type takes precedence, and routeId is kept whole even if it contains '_'.
        if (routeIdType != null) {
            return new RouteId(routeIdType, routeId);
        }
        final int indexOf = StringSearch.indexOf(routeId, '_', 0, 6);
        if (indexOf == -1) {
            // fail always throws
            Logger3.fail(HashUtil.concat("Invalid native id ", routeId, ": separator '_' not found in string"));
            // Ends this branch so the method needs no return value after fail.
            throw null;
        }
        // Example: "bus_12" gives type "bus" and id "12"; for "bus_12_a" the remainder "12_a"
        // stays whole as the id.
        final String substring = routeId.substring(0, indexOf);
        final String substring2 = routeId.substring(indexOf + 1);
        return new RouteId(substring, substring2);
    }

    @Override
    public final RouteCategory getCategory() {
        return this.category;
    }

    // RouteInfo, the routes list's view of a route (the first commit's interface of this class)
    @Override
    public final Agency getIconStyle() {
        return this.agency;
    }

    @Override
    public final boolean isAccessible() {
        // Reads the same bit as isWheelchairAccessible, so the Route and RouteInfo views always
        // agree on accessibility.
        return isWheelchairAccessible();
    }

    @Override
    public final boolean isSelected() {
        return false;
    }

    @Override
    public final boolean isSubscribed() {
        return false;
    }

    @Override
    public final boolean isNightOnly() {
        // Reads the same bit as isNight, so both views agree on night service.
        return isNight();
    }

    @Override
    public final boolean isHidden() {
        return false;
    }

    @Override
    public final int getVisibility() {
        return this.textColor;
    }

    /**
     * Stores its arguments without checks, so null values surface later, in hashCode or
     * writeToParcel.
     */
    public NativeRoute(final RouteId id, final int nativeId, final String name, final String longName, final String description, final int color, final int textColor, final NativeRouteCategory category, final NativeAgency agency, final int flags) {
        this.id = id;
        this.nativeId = nativeId;
        this.name = name;
        this.longName = longName;
        this.description = description;
        this.color = color;
        this.textColor = textColor;
        this.category = category;
        this.agency = agency;
        this.flags = flags;
    }

    public static final class Creator implements Parcelable.Creator<NativeRoute> {
        @Override
        public final NativeRoute createFromParcel(final Parcel parcel) {
            // Java evaluates arguments left to right, so the reads follow the written order: id
            // with this class's loader, nativeId, name, longName, description, color, textColor,
            // category, agency, flags.
            return new NativeRoute(parcel.readParcelable(NativeRoute.class.getClassLoader()), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), NativeRouteCategory.CREATOR.createFromParcel(parcel), NativeAgency.CREATOR.createFromParcel(parcel), parcel.readInt());
        }

        @Override
        public final NativeRoute[] newArray(final int size) {
            return new NativeRoute[size];
        }
    }
}
