package unnamed;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Objects;

import org.maplibre.android.camera.CameraPosition;

import transit.model.Place;
import transit.model.enums.LineType;

/**
 * One creator serves many types: classId picks which type each call reads and which array type
 * newArray returns. Any id outside 0–28 falls to the default branch and reads a ParcelableLatLng.
 */
public final class ParcelableFactory implements Parcelable.Creator {
    public final byte classId;

    public ParcelableFactory(byte b) {
        this.classId = b;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.classId) {
            case 0:
                // The int is read and discarded so the read position moves past it. Returning
                // without reading would leave it to be taken as the first field of whatever is
                // read next.
                parcel.readInt();
                return RouteLoading.INSTANCE;
            case 1:
                parcel.readInt();
                return RouteEmpty.INSTANCE;
            case 2:
                // Two lists follow, each as a count and then that many elements. A negative count
                // makes the ArrayList constructor throw IllegalArgumentException before the loop
                // runs.
                int firstCount = parcel.readInt();
                ArrayList firstList = new ArrayList(firstCount);
                for (int i = 0; i != firstCount; i++) {
                    // Elements are loaded with ParcelableRoutePair's class loader. The same loader
                    // is used for the second list.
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
                // constructor argument and the next int the third.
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
                return RouteCancelled.INSTANCE;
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
                // Read order is title, a presence int, the tag map only when that int is nonzero,
                // and then a trailing string. With a zero flag the map is null and the string
                // follows at once.
                return new ItemTitle(title, parcel.readInt() == 0 ? null : ParcelableTagMap.CREATOR.createFromParcel(parcel), parcel.readString());
            case 14:
                // Only codes 0, 1 and 2 map to a line type. Any other byte goes to
                // Errors.unsupported, and if that returns, the result is null.
                byte lineTypeCode = parcel.readByte();
                LineType lineType;
                if (lineTypeCode == 0) {
                    lineType = LineType.REFERENCE;
                } else if (lineTypeCode == 1) {
                    lineType = LineType.UNUSUAL;
                } else if (lineTypeCode == 2) {
                    lineType = LineType.DEPOT;
                } else {
                    Errors.unsupported(Texts.concat(lineTypeCode, "Unsupported line type: "));
                    lineType = null;
                }
                return lineType;
            case 15:
                ParcelableRange parcelableRange = new ParcelableRange();
                parcelableRange.start = parcel.readInt();
                parcelableRange.end = parcel.readInt();
                // Only the exact value 1 gives true. Any other int, including 2 or -1, gives
                // false.
                parcelableRange.inclusive = parcel.readInt() == 1;
                return parcelableRange;
            case 16:
                ParcelableStringMap.Companion.getClass();
                LinkedHashMap stringMap = new LinkedHashMap();
                int entryCount = parcel.readInt();
                // Keys and values must both be non-null, or requireNonNull throws
                // NullPointerException partway through the map. A repeated key replaces the
                // earlier value but keeps its first insertion position.
                for (int i3 = 0; i3 < entryCount; i3++) {
                    String key = parcel.readString();
                    Objects.requireNonNull(key);
                    String value = parcel.readString();
                    Objects.requireNonNull(value);
                    stringMap.put(key, value);
                }
                return new ParcelableStringMap(stringMap);
            case 17:
                // Unlike case 16, null keys and values are accepted here. A negative count makes
                // the LinkedHashMap constructor throw IllegalArgumentException.
                int tagCount = parcel.readInt();
                LinkedHashMap tagMap = new LinkedHashMap(tagCount);
                for (int i4 = 0; i4 != tagCount; i4++) {
                    tagMap.put(parcel.readString(), parcel.readString());
                }
                return new ParcelableTagMap(tagMap);
            case 18:
                // Fields are read strictly in this order. Adding, removing or reordering one
                // shifts every later read and corrupts the rest of the object.
                ParcelableMapOptions parcelableMapOptions = new ParcelableMapOptions();
                parcelableMapOptions.accuracyAlpha = parcel.readFloat();
                parcelableMapOptions.accuracyColor = parcel.readInt();
                parcelableMapOptions.backgroundStaleId = parcel.readInt();
                parcelableMapOptions.backgroundStaleName = parcel.readString();
                parcelableMapOptions.foregroundStaleId = parcel.readInt();
                parcelableMapOptions.foregroundStaleName = parcel.readString();
                parcelableMapOptions.navigationId = parcel.readInt();
                parcelableMapOptions.navigationName = parcel.readString();
                parcelableMapOptions.foregroundId = parcel.readInt();
                parcelableMapOptions.foregroundName = parcel.readString();
                parcelableMapOptions.backgroundId = parcel.readInt();
                parcelableMapOptions.backgroundName = parcel.readString();
                parcelableMapOptions.bearingId = parcel.readInt();
                parcelableMapOptions.bearingName = parcel.readString();
                // The nullable tint colors and the two Boolean flags further down go through
                // readValue, which records each value's type, so a null survives the round trip.
                // Plain booleans are a single byte, with any nonzero value meaning true.
                parcelableMapOptions.bearingTintColor = (Integer) parcel.readValue(Integer.class.getClassLoader());
                parcelableMapOptions.foregroundTintColor = (Integer) parcel.readValue(Integer.class.getClassLoader());
                parcelableMapOptions.backgroundTintColor = (Integer) parcel.readValue(Integer.class.getClassLoader());
                parcelableMapOptions.foregroundStaleTintColor = (Integer) parcel.readValue(Integer.class.getClassLoader());
                parcelableMapOptions.backgroundStaleTintColor = (Integer) parcel.readValue(Integer.class.getClassLoader());
                parcelableMapOptions.elevation = parcel.readFloat();
                parcelableMapOptions.staleStateEnabled = parcel.readByte() != 0;
                parcelableMapOptions.staleStateTimeout = parcel.readLong();
                parcelableMapOptions.padding = parcel.createIntArray();
                parcelableMapOptions.maxIconScale = parcel.readFloat();
                parcelableMapOptions.minIconScale = parcel.readFloat();
                parcelableMapOptions.trackingGesturesEnabled = parcel.readByte() != 0;
                parcelableMapOptions.trackingMoveThreshold = parcel.readFloat();
                parcelableMapOptions.multiFingerMoveThreshold = parcel.readFloat();
                parcelableMapOptions.multiFingerProtectedArea = (RectF) parcel.readParcelable(RectF.class.getClassLoader());
                parcelableMapOptions.layerAbove = parcel.readString();
                parcelableMapOptions.layerBelow = parcel.readString();
                parcelableMapOptions.pulseEnabled = parcel.readByte() != 0;
                parcelableMapOptions.pulseSpeed = parcel.readFloat();
                parcelableMapOptions.pulseFadeEnabled = parcel.readByte() != 0;
                parcelableMapOptions.pulseSingleEnabled = parcel.readByte() != 0;
                parcelableMapOptions.accuracyAnimationEnabled = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
                parcelableMapOptions.compassAnimationEnabled = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
                parcelableMapOptions.pulseColor = (Integer) parcel.readValue(Integer.class.getClassLoader());
                parcelableMapOptions.pulseMaxRadius = parcel.readFloat();
                parcelableMapOptions.pulseAlpha = parcel.readFloat();
                parcelableMapOptions.pulseEasing = parcel.readFloat();
                return parcelableMapOptions;
            case 19:
                ParcelableCameraOptions parcelableCameraOptions = new ParcelableCameraOptions();
                parcelableCameraOptions.compassEnabled = true;
                parcelableCameraOptions.compassFadeFacingNorth = true;
                parcelableCameraOptions.compassGravity = 8388661;
                parcelableCameraOptions.logoEnabled = true;
                parcelableCameraOptions.logoGravity = 8388691;
                parcelableCameraOptions.attributionTintColor = -1;
                parcelableCameraOptions.attributionEnabled = true;
                parcelableCameraOptions.attributionGravity = 8388691;
                parcelableCameraOptions.minZoom = 0.0d;
                parcelableCameraOptions.maxZoom = 25.5d;
                parcelableCameraOptions.minPitch = 0.0d;
                parcelableCameraOptions.maxPitch = 60.0d;
                parcelableCameraOptions.rotateGesturesEnabled = true;
                parcelableCameraOptions.scrollGesturesEnabled = true;
                parcelableCameraOptions.horizontalScrollGesturesEnabled = true;
                parcelableCameraOptions.tiltGesturesEnabled = true;
                parcelableCameraOptions.zoomGesturesEnabled = true;
                parcelableCameraOptions.doubleTapGesturesEnabled = true;
                parcelableCameraOptions.quickZoomGesturesEnabled = true;
                parcelableCameraOptions.prefetchesTiles = true;
                parcelableCameraOptions.prefetchZoomDelta = 4;
                parcelableCameraOptions.zMediaOverlay = false;
                parcelableCameraOptions.localIdeographFontFamilyEnabled = true;
                parcelableCameraOptions.crossSourceCollisions = true;
                parcelableCameraOptions.experimentalMode = false;
                parcelableCameraOptions.resourcePath = "";
                parcelableCameraOptions.cacheSizeBytes = 1048576L;
                parcelableCameraOptions.cacheInterval = 5L;
                parcelableCameraOptions.maxFrameRate = 60;
                parcelableCameraOptions.snapshotMode = false;
                parcelableCameraOptions.debugRendering = false;
                // Reading from the parcel starts here, and the order from this line to the end
                // must stay exactly as it is.
                parcelableCameraOptions.cameraPosition = (CameraPosition) parcel.readParcelable(CameraPosition.class.getClassLoader());
                parcelableCameraOptions.debugActive = parcel.readByte() != 0;
                parcelableCameraOptions.compassEnabled = parcel.readByte() != 0;
                parcelableCameraOptions.compassGravity = parcel.readInt();
                parcelableCameraOptions.compassMargins = parcel.createIntArray();
                parcelableCameraOptions.compassFadeFacingNorth = parcel.readByte() != 0;
                // The compass bitmap may be null. In that case compassImage keeps whatever it held
                // before rather than getting an empty drawable.
                Bitmap bitmap = (Bitmap) parcel.readParcelable(ParcelableCameraOptions.class.getClassLoader());
                if (bitmap != null) {
                    parcelableCameraOptions.compassImage = new BitmapDrawable(bitmap);
                }
                parcelableCameraOptions.logoEnabled = parcel.readByte() != 0;
                parcelableCameraOptions.logoGravity = parcel.readInt();
                parcelableCameraOptions.logoMargins = parcel.createIntArray();
                parcelableCameraOptions.attributionEnabled = parcel.readByte() != 0;
                parcelableCameraOptions.attributionGravity = parcel.readInt();
                parcelableCameraOptions.attributionMargins = parcel.createIntArray();
                parcelableCameraOptions.attributionTintColor = parcel.readInt();
                parcelableCameraOptions.minZoom = parcel.readDouble();
                parcelableCameraOptions.maxZoom = parcel.readDouble();
                parcelableCameraOptions.minPitch = parcel.readDouble();
                parcelableCameraOptions.maxPitch = parcel.readDouble();
                parcelableCameraOptions.rotateGesturesEnabled = parcel.readByte() != 0;
                parcelableCameraOptions.scrollGesturesEnabled = parcel.readByte() != 0;
                parcelableCameraOptions.horizontalScrollGesturesEnabled = parcel.readByte() != 0;
                parcelableCameraOptions.tiltGesturesEnabled = parcel.readByte() != 0;
                parcelableCameraOptions.zoomGesturesEnabled = parcel.readByte() != 0;
                parcelableCameraOptions.doubleTapGesturesEnabled = parcel.readByte() != 0;
                parcelableCameraOptions.quickZoomGesturesEnabled = parcel.readByte() != 0;
                parcelableCameraOptions.apiBaseUri = parcel.readString();
                parcelableCameraOptions.textureMode = parcel.readByte() != 0;
                parcelableCameraOptions.translucentTextureSurface = parcel.readByte() != 0;
                parcelableCameraOptions.prefetchesTiles = parcel.readByte() != 0;
                parcelableCameraOptions.prefetchZoomDelta = parcel.readInt();
                parcelableCameraOptions.zMediaOverlay = parcel.readByte() != 0;
                parcelableCameraOptions.localIdeographFontFamilyEnabled = parcel.readByte() != 0;
                parcelableCameraOptions.localIdeographFontFamily = parcel.readString();
                parcelableCameraOptions.localIdeographFontFamilies = parcel.createStringArray();
                parcelableCameraOptions.pixelRatio = parcel.readFloat();
                parcelableCameraOptions.foregroundLoadColor = parcel.readInt();
                parcelableCameraOptions.crossSourceCollisions = parcel.readByte() != 0;
                parcelableCameraOptions.experimentalMode = parcel.readByte() != 0;
                parcelableCameraOptions.resourcePath = parcel.readString();
                parcelableCameraOptions.cacheSizeBytes = parcel.readLong();
                parcelableCameraOptions.cacheInterval = parcel.readLong();
                parcelableCameraOptions.maxFrameRate = parcel.readInt();
                parcelableCameraOptions.snapshotMode = parcel.readByte() != 0;
                parcelableCameraOptions.debugRendering = parcel.readByte() != 0;
                return parcelableCameraOptions;
            case 20:
                // The Place is loaded with ParcelablePlaceHolder's class loader.
                return new ParcelablePlaceHolder((Place) parcel.readParcelable(ParcelablePlaceHolder.class.getClassLoader()));
            case 21:
                // The constructor receives the parcel first, and the value is read only after it,
                // so anything the constructor consumes must come before the nullable Integer.
                ParcelableIntHolder parcelableIntHolder = new ParcelableIntHolder(parcel);
                parcelableIntHolder.value = (Integer) parcel.readValue(ParcelableIntHolder.class.getClassLoader());
                return parcelableIntHolder;
            case 22:
                String mapName = parcel.readString();
                // The name, every key and every value must be non-null, or NullPointerException is
                // thrown. A negative size throws IllegalArgumentException from the LinkedHashMap
                // constructor.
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
                // Each nullable field is a presence int followed by its value only when that int
                // is nonzero. For example, 0 gives null and reads nothing more, while 1 then 0
                // gives Boolean.FALSE.
                Boolean reserved = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                Boolean disabled = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                ParcelableTag vehicleTag = parcel.readInt() == 0 ? null : ParcelableTag.CREATOR.createFromParcel(parcel);
                ParcelableCategory vehicleCategory = parcel.readInt() == 0 ? null : ParcelableCategory.CREATOR.createFromParcel(parcel);
                Double vehicleRange = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
                // The last two arguments are read in argument order: a nullable Double, then a
                // nullable Long, each behind its own presence int.
                return new MobilityVehiclesModel(vehicleId, vehicleName, vehicleProvider, vehicleNetwork, vehicleType, vehicleLatitude, vehicleLongitude, vehicleRentUrl, vehicleAppUrl, reserved, disabled, vehicleTag, vehicleCategory, vehicleRange, parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()));
            case 24:
                String categoryName = parcel.readString();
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
                // Argument order fixes the read order: a nullable Integer, a boolean int, an
                // optional contact, an optional address, a string, two nullable Integers and a
                // nullable Long.
                return new MobilityStation(stationId, stationName, stationProvider, stationNetwork, stationType, stationLatitude, stationLongitude, stationRentUrl, parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() != 0, parcel.readInt() == 0 ? null : ParcelableContact.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : ParcelableAddress.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()));
            case 27:
                String addressText = parcel.readString();
                return new ParcelableAddress(addressText);
            case 28:
                String contactText = parcel.readString();
                return new ParcelableContact(contactText);
            default:
                // Two doubles are read in order and become the first and second constructor
                // arguments.
                return new ParcelableLatLng(parcel.readDouble(), parcel.readDouble());
        }
    }

    /**
     * The array's element type matches the object createFromParcel builds for the same classId,
     * and case 14 gives LineType[].
     */
    @Override
    public final Object[] newArray(int i) {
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
                return new RouteCancelled[i];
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
                return new ItemTitle[i];
            case 14:
                return new LineType[i];
            case 15:
                return new ParcelableRange[i];
            case 16:
                return new ParcelableStringMap[i];
            case 17:
                return new ParcelableTagMap[i];
            case 18:
                return new ParcelableMapOptions[i];
            case 19:
                return new ParcelableCameraOptions[i];
            case 20:
                return new ParcelablePlaceHolder[i];
            case 21:
                return new ParcelableIntHolder[i];
            case 22:
                return new ParcelableKeyedMap[i];
            case 23:
                return new MobilityVehiclesModel[i];
            case 24:
                return new ParcelableCategory[i];
            case 25:
                return new ParcelableTag[i];
            case 26:
                return new MobilityStation[i];
            case 27:
                return new ParcelableAddress[i];
            case 28:
                return new ParcelableContact[i];
            default:
                return new ParcelableLatLng[i];
        }
    }
}
