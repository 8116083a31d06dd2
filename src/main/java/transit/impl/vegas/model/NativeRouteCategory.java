/*
 * Value type for a route category whose icons depend on the region and the category name. The
 * five-argument constructor fills the nine-field constructor: icon1 comes from iconFor, which has
 * tables for a few regions and otherwise uses TransportTypeIcons.mapTransportType, and icon2
 * always takes that generic mapping. Equality and hashing cover all nine fields. The Parcel form
 * writes and reads the fields in declaration order, and two bits of flags drive isVisible and
 * isDefault.
 */
package transit.impl.vegas.model;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

import transit.model.RouteCategory;

import unnamed.TransportTypeIcons;
import unnamed.HashCombiner;
import unnamed.HashUtil;

public final class NativeRouteCategory implements RouteCategory, Parcelable {
    /**
     * NativeRoute's creator also uses this to read a category nested inline in a route's Parcel.
     */
    public static final Parcelable.Creator<NativeRouteCategory> CREATOR = new NativeRouteCategory.Creator();
    public final int nativeId;
    public final int parentNativeId;
    public final String code;
    public final String name;
    /**
     * Holds the regional icon chosen by iconFor when built from a region, so it matches icon2
     * unless the region has its own entry.
     */
    public final String icon1;
    /**
     * Holds the generic mapping of the name when built through the five-argument constructor.
     */
    public final String icon2;
    public final int color;
    public final int textColor;
    public final int flags;
    // Region specific icons, falling back to the generic mapping of the category name
    private static final String iconFor(final String region, final String categoryName) {
        String iconApp;
        switch (region){
            case "hungary-regional":{
                switch (categoryName){
                    case "Busz":
                        iconApp="mav:bus";
                        break;
                    case "Vonat":
                        iconApp="mav:train";
                        break;
                    case "Vonatok":
                        iconApp="mav:train";
                        break;
                    case "Buszok":
                        iconApp="mav:bus";
                        break;
                    case "Kisvasutak":
                        iconApp="train-steam";
                        break;
                    case "Helyk\u00f6zi buszok":
                        iconApp="mav:bus";
                        break;
                    case "Helyk\u00f6zi buszj\u00e1ratok":
                        iconApp="mav:bus";
                        break;
                    case "Haj\u00f3k \u00e9s kompok":
                        iconApp="boat";
                        break;
                    case "H\u00c9V":
                        iconApp="mav:hev";
                        break;
                    case "H\u00e9v":
                        iconApp="mav:hev";
                        break;
                    default:
                        iconApp=TransportTypeIcons.mapTransportType(categoryName);
                }
                break;
            }
            case "miskolc":{
                switch (categoryName){
                    case "Kisvas\u00fat":
                        iconApp="train-steam-green";
                        break;
                    default:
                        iconApp=TransportTypeIcons.mapTransportType(categoryName);
                }
                break;
            }
            case "budapest":{
                switch (categoryName){
                    case "Metr\u00f3":
                        iconApp="bkk:subway";
                        break;
                    case "H\u00c9V":
                        iconApp="bkk:hev";
                        break;
                    case "H\u00e9v":
                        iconApp="bkk:hev";
                        break;
                    case "Busz":
                        iconApp="bkk:bus";
                        break;
                    case "Trolibusz":
                        iconApp="bkk:trolleybus";
                        break;
                    case "Villamos":
                        iconApp="bkk:tram";
                        break;
                    case "\u00c9jszakai":
                        iconApp="bkk:nightbus";
                        break;
                    case "Nosztalgia":
                        iconApp="bkk:heritage";
                        break;
                    case "Haj\u00f3":
                        iconApp="bkk:boat";
                        break;
                    default:
                        iconApp=TransportTypeIcons.mapTransportType(categoryName);
                }
                break;
            }
            case "szeged":{
                switch (categoryName){
                    case "Trolibusz":
                        iconApp="trolleybus-green";
                        break;
                    default:
                        iconApp=TransportTypeIcons.mapTransportType(categoryName);
                }
                break;
            }
            case "perth":{
                switch (categoryName){
                    case "Tram":
                        iconApp="tram";
                        break;
                    case "Trolleybus":
                        iconApp="trolleybus";
                        break;
                    case "Bus":
                        iconApp="bus";
                        break;
                    case "CAT":
                        iconApp="perth:cat";
                        break;
                    default:
                        iconApp=TransportTypeIcons.mapTransportType(categoryName);
                }
                break;
            }
            // Three regions share one table through stacked case labels, and a region added here
            // gets the same icons.
            case "eger":
            case "szekesfehervar":
            case "kecskemet":
            {
                switch (categoryName){
                    // Four names share one icon because their labels fall through to a single
                    // assignment.
                    case "Vol\u00e1nbusz":
                    case "El\u0151v\u00e1rosi buszj\u00e1ratok":
                    case "Helyi d\u00edjterm\u00e9kkel ig\u00e9nybe vehet\u0151 helyk\u00f6zi j\u00e1ratok":
                    case "Helyi d\u00edjterm\u00e9kkel ig\u00e9nybe vehet\u0151 helyk\u00f6zi buszj\u00e1ratok":
                        iconApp="bus-blue-orange";
                        break;
                    case "Helyi d\u00edjterm\u00e9kkel ig\u00e9nybe vehet\u0151 vonatok":
                        iconApp="train";
                        break;
                    default:
                        iconApp=TransportTypeIcons.mapTransportType(categoryName);
                }
                break;
            }
            default:
                iconApp=TransportTypeIcons.mapTransportType(categoryName);
                break;
        }
        return iconApp;
    }
    /**
     * parentNativeId becomes 0, code is nativeId in decimal (42 gives "42"), name is categoryType
     * and textColor is fixed at -1. icon1 and icon2 differ only where iconFor finds a regional
     * entry; otherwise both are mapTransportType(categoryType).
     */
    public NativeRouteCategory(final String region, final int nativeId, final String categoryType, final int color, final int flags) {
        this(nativeId,0,String.valueOf(nativeId), categoryType, iconFor(region, categoryType), TransportTypeIcons.mapTransportType(categoryType),color,-1, flags);
    }

    @Override
    public final boolean isDefault() {
        // Bit 0x10 is independent of bit 8 used by isVisible, so flags 0x18 makes a category both
        // default and visible.
        return (this.flags & 0x10) != 0;
    }

    @Override
    public final boolean isVisible() {
        return (this.flags & 8) != 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NativeRouteCategory)) {
            return false;
        }
        NativeRouteCategory category = (NativeRouteCategory) o;
        if (this.nativeId != category.nativeId) {
            return false;
        }
        if (this.parentNativeId != category.parentNativeId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, category.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, category.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon1, category.icon1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon2, category.icon2)) {
            return false;
        }
        if (this.color != category.color) {
            return false;
        }
        if (this.textColor != category.textColor) {
            return false;
        }
        return this.flags == category.flags;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.nativeId) * 31;
        result = HashUtil.combineHash(HashUtil.combineHash(HashUtil.combineHash(HashUtil.combineHash(HashCombiner.combine(this.parentNativeId, result, 31), 31, this.code), 31, this.name), 31, this.icon1), 31, this.icon2);
        result = HashCombiner.combine(this.color, result, 31);
        result = HashCombiner.combine(this.textColor, result, 31);
        return Integer.hashCode(this.flags) + result;
    }

    @Override
    public final int getColor() {
        return this.color;
    }

    @Override
    public final String getLongName() {
        return this.icon1;
    }

    @Override
    public final int getNativeId() {
        return this.nativeId;
    }

    @Override
    public final int getSortOrder() {
        return this.parentNativeId;
    }

    @Override
    public final String getShortName() {
        return this.icon2;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final String toString() {
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("NativeRouteCategory(nativeId=");
        stringBuilder.append(this.nativeId);
        stringBuilder.append(", parentNativeId=");
        stringBuilder.append(this.parentNativeId);
        stringBuilder.append(", code=");
        stringBuilder.append(this.code);
        stringBuilder.append(", name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", icon1=");
        stringBuilder.append(this.icon1);
        stringBuilder.append(", icon2=");
        stringBuilder.append(this.icon2);
        stringBuilder.append(", color=");
        stringBuilder.append(this.color);
        stringBuilder.append(", textColor=");
        stringBuilder.append(this.textColor);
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
        parcel.writeInt(this.parentNativeId);
        parcel.writeString(this.code);
        parcel.writeString(this.name);
        parcel.writeString(this.icon1);
        parcel.writeString(this.icon2);
        parcel.writeInt(this.color);
        parcel.writeInt(this.textColor);
        parcel.writeInt(this.flags);
    }

    /**
     * Stores its values without checks. A category built this way bypasses iconFor, so icon1 and
     * icon2 are whatever the caller passes, as when they are read from a Parcel.
     */
    public NativeRouteCategory(final int nativeId, final int parentNativeId, final String code, final String name, final String icon1, final String icon2, final int color, final int textColor, final int flags) {
        this.nativeId = nativeId;
        this.parentNativeId = parentNativeId;
        this.code = code;
        this.name = name;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.color = color;
        this.textColor = textColor;
        this.flags = flags;
    }

    public static final class Creator implements Parcelable.Creator<NativeRouteCategory> {
        @Override
        public final NativeRouteCategory createFromParcel(final Parcel parcel) {
            // Arguments are evaluated left to right, so the reads follow the written order:
            // nativeId, parentNativeId, code, name, icon1, icon2, color, textColor, flags.
            return new NativeRouteCategory(parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt());
        }

        @Override
        public final NativeRouteCategory[] newArray(final int size) {
            return new NativeRouteCategory[size];
        }
    }
}
