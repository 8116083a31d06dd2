package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The attribution of a vehicle photo (RouteStop.route): who took it or where it comes from. */
public final class SubRouteInfo implements Parcelable {
    public static final Parcelable.Creator<SubRouteInfo> CREATOR = new Parcelable.Creator<SubRouteInfo>() {
        @Override
        public SubRouteInfo createFromParcel(Parcel parcel) {
            return new SubRouteInfo(parcel.readParcelable(SubRouteInfo.class.getClassLoader()));
        }

        @Override
        public SubRouteInfo[] newArray(int size) {
            return new SubRouteInfo[size];
        }
    };

    public final LinkTemplate label;

    public SubRouteInfo(LinkTemplate label) {
        this.label = label;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(label, flags);
    }
}
