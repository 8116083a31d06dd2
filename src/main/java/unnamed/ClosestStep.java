package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The point of a route closest to the user, which the navigation screen starts from when its intent
 * carries it ("navigation_closest_step"): latitude and longitude in degrees.
 */
public final class ClosestStep implements Parcelable {
    public final double latitude;
    public final double longitude;

    public ClosestStep(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }

    public static final Creator<ClosestStep> CREATOR = new Creator<ClosestStep>() {
        @Override
        public ClosestStep createFromParcel(Parcel source) {
            return new ClosestStep(source.readDouble(), source.readDouble());
        }

        @Override
        public ClosestStep[] newArray(int size) {
            return new ClosestStep[size];
        }
    };
}
