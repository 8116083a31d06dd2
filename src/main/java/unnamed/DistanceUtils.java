package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Locale;

import transit.model.Location;
import kotlin.math.MathKt;

/** Shrinker-merged static helpers; the screen-request members carry a ScreenRequest in a Bundle. */
public final class DistanceUtils {
    private static final String SCREEN_REQUEST = "screen_request";

    private DistanceUtils() {
    }

    /**
     * A new Bundle holding the request (the caller adds its own keys, e.g. the fragment tag). The
     * request is stored as serialized bytes: its fields that are Parcelable but not Serializable
     * (Place, Location, PathInfo, Area, PathSegment...) are written as their parcel, so the
     * arguments survive the saved state.
     */
    public static Bundle toBundle(ScreenRequest request) {
        Bundle bundle = new Bundle();
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new RequestOutputStream(bytes);
            out.writeObject(request);
            out.close();
            bundle.putByteArray(SCREEN_REQUEST, bytes.toByteArray());
        } catch (IOException e) {
            throw new IllegalArgumentException("Screen request can't be stored: " + request, e);
        }
        return bundle;
    }

    /** The request a bundle made by toBundle holds, or null. */
    public static ScreenRequest fromBundle(Bundle bundle) {
        byte[] bytes = bundle == null ? null : bundle.getByteArray(SCREEN_REQUEST);
        if (bytes == null) {
            return null;
        }
        try (ObjectInputStream in = new RequestInputStream(new ByteArrayInputStream(bytes))) {
            return (ScreenRequest) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalArgumentException("Screen request can't be read", e);
        }
    }

    /** A Parcelable field value of a request, as its marshalled parcel. */
    private static final class ParcelledValue implements Serializable {
        private static final long serialVersionUID = 1L;
        final byte[] data;

        ParcelledValue(Parcelable value) {
            Parcel parcel = Parcel.obtain();
            try {
                parcel.writeParcelable(value, 0);
                this.data = parcel.marshall();
            } finally {
                parcel.recycle();
            }
        }

        Object read() {
            Parcel parcel = Parcel.obtain();
            try {
                parcel.unmarshall(data, 0, data.length);
                parcel.setDataPosition(0);
                return parcel.readParcelable(DistanceUtils.class.getClassLoader());
            } finally {
                parcel.recycle();
            }
        }
    }

    private static final class RequestOutputStream extends ObjectOutputStream {
        RequestOutputStream(ByteArrayOutputStream out) throws IOException {
            super(out);
            enableReplaceObject(true);
        }

        @Override
        protected Object replaceObject(Object obj) {
            return obj instanceof Parcelable && !(obj instanceof Serializable) ? new ParcelledValue((Parcelable) obj) : obj;
        }
    }

    private static final class RequestInputStream extends ObjectInputStream {
        RequestInputStream(ByteArrayInputStream in) throws IOException {
            super(in);
            enableResolveObject(true);
        }

        @Override
        protected Object resolveObject(Object obj) {
            return obj instanceof ParcelledValue ? ((ParcelledValue) obj).read() : obj;
        }
    }

    /** A place's coordinates in brackets, the name of a place that has none: "(47.497900, 19.040200)". */
    public static String formatLatLngBracketed(Location location) {
        return String.format(Locale.ROOT, "(%.6f, %.6f)", location.getLatitude(), location.getLongitude());
    }

    /**
     * Whether a location holds real coordinates: finite, within range and not the 0, 0 that an
     * unknown place (InvalidLocation) reports.
     */
    public static boolean isValid(Location location) {
        if (location == null) {
            return false;
        }
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        return Math.abs(latitude) <= 90.0 && Math.abs(longitude) <= 180.0 && (latitude != 0.0 || longitude != 0.0);
    }

    /** The distance between two locations in metres (haversineDistance). */
    public static double distance(Location a, Location b) {
        return haversineDistance(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude());
    }

    /**
     * Whether two places are the same spot for the map's path popups (TransitPathsLayer matches a
     * path point to a known place by it): less than 50 metres apart.
     */
    public static boolean isNearby(Location a, Location b) {
        return distance(a, b) < 50.0;
    }

    /** The distance between two locations in metres, as distance() (the nearby stops search). */
    public static double distanceMeters(Location a, Location b) {
        return distance(a, b);
    }

    /** Great-circle (haversine) distance in metres between two points given in degrees, on a 6,371 km sphere. */
    public static double haversineDistance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * 6371000.0 * Math.asin(Math.min(1.0, Math.sqrt(a)));
    }

    /**
     * Returns NaN unless both locations are present and valid. A missing or NaN heading counts as
     * 0.
     */
    public static final double relativeBearing(Location location, Location target, HeadingState heading) {
        if (location != null && DistanceUtils.isValid(location) && target != null && DistanceUtils.isValid(target)) {
            double deltaLongitude = Math.toRadians(target.getLongitude() - location.getLongitude());
            double sin = Math.sin(deltaLongitude);
            double y = Math.cos(Math.toRadians(target.getLatitude())) * sin;
            double cos = Math.cos(Math.toRadians(location.getLatitude()));
            double x1 = Math.sin(Math.toRadians(target.getLatitude())) * cos;
            double sin1 = Math.sin(Math.toRadians(location.getLatitude()));
            double x2 = Math.cos(Math.toRadians(target.getLatitude())) * sin1;
            double bearing = (Math.atan2(y, x1 - Math.cos(deltaLongitude) * x2) * 180.0 / 3.141592653589793 + 360.0) % 360.0;
            float floatValue;
            if (heading != null) {
                float degrees = heading.degrees;
                Float value = degrees;
                if (Float.isNaN(degrees)) {
                    value = null;
                }
                if (value != null) {
                    floatValue = value;
                } else {
                    floatValue = 0.0F;
                }
            } else {
                floatValue = 0.0F;
            }
            // ((x % 360) + 360) % 360 folds a negative sum into the range 0 to 360 before it is
            // halved for roundDouble and doubled back.
            return 2.0 * MathKt.roundToInt(((bearing + floatValue) % 360.0 + 360.0) % 360.0 / 2.0);
        }
        return Double.NaN;
    }
}
