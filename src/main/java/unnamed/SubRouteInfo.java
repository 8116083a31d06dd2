package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The attribution of a vehicle photo (RouteStop.route): who took it or where it comes from (label), and its page
 * (link), which the gallery opens in the browser (ListCallback kind 6).
 */
public final class SubRouteInfo implements Parcelable {
    public static final Parcelable.Creator<SubRouteInfo> CREATOR = new Parcelable.Creator<SubRouteInfo>() {
        @Override
        public SubRouteInfo createFromParcel(Parcel parcel) {
            ClassLoader loader = SubRouteInfo.class.getClassLoader();
            return new SubRouteInfo(parcel.readParcelable(loader), parcel.readParcelable(loader));
        }

        @Override
        public SubRouteInfo[] newArray(int size) {
            return new SubRouteInfo[size];
        }
    };

    public final LinkTemplate label;
    public final LinkTemplate link;

    public SubRouteInfo(LinkTemplate label, LinkTemplate link) {
        this.label = label;
        this.link = link;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(label, flags);
        dest.writeParcelable(link, flags);
    }
}
