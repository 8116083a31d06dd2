package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One photo of the vehicle details (StopDetailsData.images): the image shown, its short description and its
 * attribution (route; the vehicle details panel shows the first photo). Parcelable: the photo tap hands the list to
 * the gallery screen as the "images" extra.
 */
public final class RouteStop implements Parcelable {
    public static final Parcelable.Creator<RouteStop> CREATOR = new Parcelable.Creator<RouteStop>() {
        @Override
        public RouteStop createFromParcel(Parcel parcel) {
            ClassLoader loader = RouteStop.class.getClassLoader();
            return new RouteStop(parcel.readParcelable(loader), parcel.readParcelable(loader), parcel.readParcelable(loader));
        }

        @Override
        public RouteStop[] newArray(int size) {
            return new RouteStop[size];
        }
    };

    public final ImageVariant image;
    public final LinkTemplate label;
    public final SubRouteInfo route;

    public RouteStop(ImageVariant image, LinkTemplate label, SubRouteInfo route) {
        this.image = image;
        this.label = label;
        this.route = route;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(image, flags);
        dest.writeParcelable(label, flags);
        dest.writeParcelable(route, flags);
    }
}
