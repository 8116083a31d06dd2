package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One Parcelable.Creator serving several model copies, chosen by kind (their CREATOR fields). Kind 19 is
 * ImageVariant (read in the order its writeToParcel writes: url, blur hash, then width and height, each
 * after a presence flag). The other kinds (1 VehicleLayout, 4 ParcelableSettings, 6 VersionedStatus,
 * 16 VehicleId, 23 ItineraryExtra, 28 StopTime/SessionRecord) are their classes' owners to add; until then
 * they read nothing.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final byte kind;

    public ParcelCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 19: {
                String url = parcel.readString();
                String blurHash = parcel.readString();
                Integer width = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer height = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                return new ImageVariant(url, blurHash, width, height);
            }
            default:
                return null;
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 19:
                return new ImageVariant[size];
            default:
                return null;
        }
    }
}
