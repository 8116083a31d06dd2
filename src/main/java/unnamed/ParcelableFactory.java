/*
 * Acts as the Parcelable.Creator for 30 types, with classId choosing the type that
 * createFromParcel rebuilds and the element type that newArray allocates; both switches use the
 * same numbering, 0 to 28 plus a default. Parcel reads are positional, so each case must read
 * fields in exactly the order they were written; one wrong read shifts every value after it. Most
 * nullable fields share one pattern: an int flag, where 0 means null, followed by the value only
 * when the flag is nonzero.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Objects;

import hu.torsalor.menetrend.colibri.common.model.LocalizedString;

import org.maplibre.android.location.LocationComponentOptions;
import org.maplibre.android.maps.MapLibreMapOptions;

import transit.common.model.SimpleLocation;

import transit.model.Place;
import transit.model.enums.LineType;

public final class ParcelableFactory implements Parcelable.Creator {
    /**
     * Selects the type for both methods; any value outside 0 to 28, including negative bytes,
     * falls to the SimpleLocation default.
     */
    public final byte classId;

    public ParcelableFactory(byte b) {
        this.classId = b;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.classId) {
            case 0:
                // Each singleton state has one int that is read and thrown away so the parcel
                // position moves past it; the same instance is returned every time and no data is
                // restored.
                parcel.readInt();
                return RouteLoading.INSTANCE;
            case 1:
                parcel.readInt();
                return RouteEmpty.INSTANCE;
            case 2:
                // Two lists, each written as a count followed by that many parcelables loaded with
                // ParcelableRoutePair's class loader; a negative count makes new ArrayList throw
                // IllegalArgumentException before any element is read.
                int firstCount = parcel.readInt();
                ArrayList firstList = new ArrayList(firstCount);
                for (int i = 0; i != firstCount; i++) {
                    firstList.add(parcel.readParcelable(ParcelableRoutePair.class.getClassLoader()));
                }
                int secondCount = parcel.readInt();
                ArrayList secondList = new ArrayList(secondCount);
                for (int i2 = 0; i2 != secondCount; i2++) {
                    secondList.add(parcel.readParcelable(ParcelableRoutePair.class.getClassLoader()));
                }
                return new ParcelableRoutePair(firstList, secondList);
            case 3:
                String segmentName = parcel.readString();
                // Java evaluates arguments left to right, so the first int read becomes the second
                // constructor argument and the next int becomes the third.
                return new ParcelableRouteSegment(segmentName, parcel.readInt(), parcel.readInt());
            case 4:
                parcel.readInt();
                return RouteError.INSTANCE;
            case 5:
                parcel.readInt();
                return RouteOffline.INSTANCE;
            case 6:
                parcel.readInt();
                return RouteIdle.INSTANCE;
            case 7:
                parcel.readInt();
                return ScalebarOption.INSTANCE;
            case 8:
                parcel.readInt();
                return RouteTimeout.INSTANCE;
            case 9:
                parcel.readInt();
                return RouteNoResults.INSTANCE;
            case 10:
                parcel.readInt();
                return RouteServerError.INSTANCE;
            case 11:
                parcel.readInt();
                return RouteLocationMissing.INSTANCE;
            case 12:
                parcel.readInt();
                return RoutePermissionDenied.INSTANCE;
            case 13:
                String title = parcel.readString();
                // The int before the LocalizedString is a presence flag; with flag 0 nothing more
                // is read for that field, and the trailing string comes next.
                return new GalleryItem(title, parcel.readInt() == 0 ? null : LocalizedString.CREATOR.createFromParcel(parcel), parcel.readString());
            case 14:
                // A line type is one byte, where 0, 1 and 2 map to REFERENCE, UNUSUAL and DEPOT.
                byte lineTypeCode = parcel.readByte();
                LineType lineType;
                if (lineTypeCode == 0) {
                    lineType = LineType.REFERENCE;
                } else if (lineTypeCode == 1) {
                    lineType = LineType.UNUSUAL;
                } else if (lineTypeCode == 2) {
                    lineType = LineType.DEPOT;
                } else {
                    // Any other byte, such as 5, is passed to Errors.unsupported with a message;
                    // if that call returns, the result is null.
                    Errors.unsupported(Texts.concat(lineTypeCode, "Unsupported line type: "));
                    lineType = null;
                }
                return lineType;
            case 15:
                ParcelableRange parcelableRange = new ParcelableRange();
                parcelableRange.start = parcel.readInt();
                parcelableRange.end = parcel.readInt();
                // Only the int 1 means inclusive; 0, 2 or any other value gives false.
                parcelableRange.inclusive = parcel.readInt() == 1;
                return parcelableRange;
            case 16:
                TranslatedString.Companion.getClass();
                LinkedHashMap stringMap = new LinkedHashMap();
                // Keys and values must be non-null, so a null string throws NullPointerException;
                // a count of zero or below leaves the map empty because the loop uses < and the
                // map starts at default capacity.
                int entryCount = parcel.readInt();
                for (int i3 = 0; i3 < entryCount; i3++) {
                    String key = parcel.readString();
                    Objects.requireNonNull(key);
                    String value = parcel.readString();
                    Objects.requireNonNull(value);
                    stringMap.put(key, value);
                }
                return new TranslatedString(stringMap);
            case 17:
                int tagCount = parcel.readInt();
                // Unlike case 16, null keys or values are stored as read, and a negative count
                // throws IllegalArgumentException from the sized LinkedHashMap constructor.
                LinkedHashMap tagMap = new LinkedHashMap(tagCount);
                for (int i4 = 0; i4 != tagCount; i4++) {
                    tagMap.put(parcel.readString(), parcel.readString());
                }
                return new LocalizedString(tagMap);
            case 18:
                // MapLibre's LocationComponentOptions: its own creator reads the fields in this
                // order (accuracyAlpha, accuracyColor, the stale/foreground/background icon ids and
                // names, ..., pulseEasing).
                return LocationComponentOptions.CREATOR.createFromParcel(parcel);
            case 19:
                // MapLibre's MapLibreMapOptions: its own creator sets the defaults and reads the
                // camera position, compass, logo, attribution, zoom/pitch limits, gestures and
                // rendering settings in this order.
                return MapLibreMapOptions.CREATOR.createFromParcel(parcel);
            case 20:
                return new ParcelablePlaceHolder((Place) parcel.readParcelable(ParcelablePlaceHolder.class.getClassLoader()));
            case 21:
                // The holder's constructor receives the parcel first; then value is read with
                // readValue and cast, so a non-Integer value throws ClassCastException and a null
                // stays null.
                ParcelableIntHolder parcelableIntHolder = new ParcelableIntHolder(parcel);
                parcelableIntHolder.value = (Integer) parcel.readValue(ParcelableIntHolder.class.getClassLoader());
                return parcelableIntHolder;
            case 22:
                // Same entry layout as case 16 but preceded by a required map name; here the sized
                // map rejects a negative count instead of yielding an empty one.
                String mapName = parcel.readString();
                Objects.requireNonNull(mapName);
                int mapSize = parcel.readInt();
                LinkedHashMap keyedEntries = new LinkedHashMap(mapSize);
                for (int i5 = 0; i5 < mapSize; i5++) {
                    String key = parcel.readString();
                    Objects.requireNonNull(key);
                    String value = parcel.readString();
                    Objects.requireNonNull(value);
                    keyedEntries.put(key, value);
                }
                return new ParcelableKeyedMap(mapName, keyedEntries);
            case 23:
                String vehicleId = parcel.readString();
                String vehicleName = parcel.readString();
                String vehicleProvider = parcel.readString();
                String vehicleNetwork = parcel.readString();
                String vehicleType = parcel.readString();
                double vehicleLatitude = parcel.readDouble();
                double vehicleLongitude = parcel.readDouble();
                String vehicleRentUrl = parcel.readString();
                String vehicleAppUrl = parcel.readString();
                // Nullable booleans use two ints, a flag and then a value: 1,0 yields FALSE, 1,7
                // yields TRUE, and a single 0 yields null and uses only one int.
                Boolean reserved = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                Boolean disabled = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                // The tag and category are read in place by their own creators after their flags;
                // the last two constructor arguments, a nullable double and a nullable long, are
                // read in parameter order after the range.
                ParcelableTag vehicleTag = parcel.readInt() == 0 ? null : ParcelableTag.CREATOR.createFromParcel(parcel);
                ParcelableCategory vehicleCategory = parcel.readInt() == 0 ? null : ParcelableCategory.CREATOR.createFromParcel(parcel);
                Double vehicleRange = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
                return new MobilityFreeVehicle(vehicleId, vehicleName, vehicleProvider, vehicleNetwork, vehicleType, vehicleLatitude, vehicleLongitude, vehicleRentUrl, vehicleAppUrl, reserved, disabled, vehicleTag, vehicleCategory, vehicleRange, parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()));
            case 24:
                String categoryName = parcel.readString();
                // Single-string types take one readString each, and a null string is passed on
                // unchecked.
                return new ParcelableCategory(categoryName);
            case 25:
                String tagName = parcel.readString();
                return new ParcelableTag(tagName);
            case 26:
                String stationId = parcel.readString();
                String stationName = parcel.readString();
                String stationProvider = parcel.readString();
                String stationNetwork = parcel.readString();
                String stationType = parcel.readString();
                double stationLatitude = parcel.readDouble();
                double stationLongitude = parcel.readDouble();
                String stationRentUrl = parcel.readString();
                // Arguments are read left to right in parameter order: an optional int, a plain
                // int where any nonzero value means true, optional StoreUris and RentalUris, a
                // string, two optional ints and an optional long.
                return new MobilityStation(stationId, stationName, stationProvider, stationNetwork, stationType, stationLatitude, stationLongitude, stationRentUrl, parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() != 0, parcel.readInt() == 0 ? null : StoreUris.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : RentalUris.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()));
            case 27:
                String addressText = parcel.readString();
                return new RentalUris(addressText);
            case 28:
                String contactText = parcel.readString();
                return new StoreUris(contactText);
            default:
                // The first double read becomes the first constructor argument and the second
                // becomes the second, so the writer's order must match.
                return new SimpleLocation(parcel.readDouble(), parcel.readDouble());
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Uses the same numbering as createFromParcel, so each creator returns arrays of the type
        // it builds; case 14, for example, yields LineType arrays.
        switch (this.classId) {
            case 0:
                return new RouteLoading[i];
            case 1:
                return new RouteEmpty[i];
            case 2:
                return new ParcelableRoutePair[i];
            case 3:
                return new ParcelableRouteSegment[i];
            case 4:
                return new RouteError[i];
            case 5:
                return new RouteOffline[i];
            case 6:
                return new RouteIdle[i];
            case 7:
                return new ScalebarOption[i];
            case 8:
                return new RouteTimeout[i];
            case 9:
                return new RouteNoResults[i];
            case 10:
                return new RouteServerError[i];
            case 11:
                return new RouteLocationMissing[i];
            case 12:
                return new RoutePermissionDenied[i];
            case 13:
                return new GalleryItem[i];
            case 14:
                return new LineType[i];
            case 15:
                return new ParcelableRange[i];
            case 16:
                return new TranslatedString[i];
            case 17:
                return new LocalizedString[i];
            case 18:
                return new LocationComponentOptions[i];
            case 19:
                return new MapLibreMapOptions[i];
            case 20:
                return new ParcelablePlaceHolder[i];
            case 21:
                return new ParcelableIntHolder[i];
            case 22:
                return new ParcelableKeyedMap[i];
            case 23:
                return new MobilityFreeVehicle[i];
            case 24:
                return new ParcelableCategory[i];
            case 25:
                return new ParcelableTag[i];
            case 26:
                return new MobilityStation[i];
            case 27:
                return new RentalUris[i];
            case 28:
                return new StoreUris[i];
            default:
                return new SimpleLocation[i];
        }
    }
}
