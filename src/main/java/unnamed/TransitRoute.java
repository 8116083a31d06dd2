/*
 * Immutable, Parcelable route record behind RouteInfo that holds an id, two names, a description,
 * two colour ints, a category, an agency and flags. Most RouteInfo flag queries answer constant
 * false and getNativeId always throws, so only the stored fields carry information. Equality and
 * hashing use all nine fields. writeToParcel writes them in declaration order, and the reading
 * side has to match that order exactly.
 */
package unnamed;

import transit.model.ids.RouteId;

import transit.model.Agency;

import android.os.Parcel;
import android.os.Parcelable;

import transit.model.RouteCategory;

public final class TransitRoute implements unnamed.RouteInfo, Parcelable {
    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<TransitRoute> CREATOR = new ParcelableCreator((byte) 25);
    public final RouteId routeId;
    public final String routeName;
    public final String longName;
    public final String description;
    public final int color;
    public final int textColor;
    public final RouteCategory category;
    public final Agency agency;
    public final int flags;

    public TransitRoute(RouteId routeId, String routeName, String longName, String description, int color, int textColor, RouteCategory category, Agency agency, int flags) {
        this.routeId = routeId;
        this.routeName = routeName;
        this.longName = longName;
        this.description = description;
        this.color = color;
        this.textColor = textColor;
        this.category = category;
        this.agency = agency;
        this.flags = flags;
    }

    @Override
    public final Agency getIconStyle() {
        return this.agency;
    }

    @Override
    public final boolean isAccessible() {
        return false;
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
    public final boolean isFavorite() {
        return false;
    }

    @Override
    public final String getShortName() {
        // Returns longName, not routeName, as the short name.
        return this.longName;
    }

    @Override
    public final boolean isNightOnly() {
        return false;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TransitRoute)) {
            return false;
        } else {
            TransitRoute route = (TransitRoute) other;
            // Fields are compared in declaration order, and the first mismatch returns false.
            // Colours and flags are compared as plain ints.
            if (!UtilityHelpers.safeEquals(this.routeId, route.routeId)) {
                return false;
            } else if (!UtilityHelpers.safeEquals(this.routeName, route.routeName)) {
                return false;
            } else if (!UtilityHelpers.safeEquals(this.longName, route.longName)) {
                return false;
            } else if (!UtilityHelpers.safeEquals(this.description, route.description)) {
                return false;
            } else if (this.color != route.color) {
                return false;
            } else if (this.textColor != route.textColor) {
                return false;
            } else if (!UtilityHelpers.safeEquals(this.category, route.category)) {
                return false;
            } else if (!UtilityHelpers.safeEquals(this.agency, route.agency)) {
                return false;
            } else {
                return this.flags == route.flags;
            }
        }
    }

    @Override
    public final boolean isHidden() {
        return false;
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
        return this.routeId;
    }

    @Override
    public final String getName() {
        return this.routeName;
    }

    @Override
    public final int getNativeId() {
        // This route has no native id, so callers must check the route type before asking for one.
        throw new UnsupportedOperationException("This route does not have a nativeId");
    }

    public final int hashCode() {
        // routeId is dereferenced here, and category and agency below, so all three must be
        // non-null for hashCode to work. The strings are folded in one by one with multiplier 31.
        int textHash = HashUtil.hashString(HashUtil.hashString(HashUtil.hashString(this.routeId.hashCode() * 31, 31, this.routeName), 31, this.longName), 31, this.description);
        int colorHash = HashCombiner.hashInt(this.color, textHash, 31);
        int textColorHash = HashCombiner.hashInt(this.textColor, colorHash, 31);
        // Example: textColorHash 1, category hash 2, agency hash 3 and flags 4 give (3 + (2 + 1) *
        // 31) * 31 + 4 = 96 * 31 + 4 = 2980.
        return Integer.hashCode(this.flags) + (this.agency.hashCode() + ((this.category.hashCode() + textColorHash) * 31)) * 31;
    }

    @Override
    public final int getVisibility() {
        // The visibility value comes from textColor.
        return this.textColor;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("BplannerRoute(id=");
        builder.append(this.routeId);
        builder.append(", name=");
        builder.append(this.routeName);
        builder.append(", longName=");
        // The string fields and their labels are appended in declaration order, matching equals
        // and writeToParcel.
        HashUtil.appendFields(builder, this.longName, ", description=", this.description, ", color=");
        BoolHashCombiner.appendInts(builder, this.color, ", textColor=", this.textColor, ", category=");
        builder.append(this.category);
        builder.append(", agency=");
        builder.append(this.agency);
        builder.append(", flags=");
        return HashUtil.appendLast(builder, this.flags, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int parcelFlags) {
        parcel.getClass();
        // routeId, category and agency are cast to Parcelable, so a value that does not implement
        // it throws ClassCastException here.
        parcel.writeParcelable((Parcelable) this.routeId, parcelFlags);
        parcel.writeString(this.routeName);
        parcel.writeString(this.longName);
        parcel.writeString(this.description);
        parcel.writeInt(this.color);
        parcel.writeInt(this.textColor);
        parcel.writeParcelable((Parcelable) this.category, parcelFlags);
        parcel.writeParcelable((Parcelable) this.agency, parcelFlags);
        parcel.writeInt(this.flags);
    }

    @Override
    public final RouteCategory getCategory() {
        return this.category;
    }
}
