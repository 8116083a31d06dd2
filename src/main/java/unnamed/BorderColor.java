package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The window background colour of a screen style. Read back by ParcelableCreator tag 6. */
public final class BorderColor implements Parcelable {
    public static final Parcelable.Creator<BorderColor> CREATOR = new ParcelableCreator((byte) 6);
    public final int color;

    public BorderColor(int color) {
        this.color = color;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.color);
    }
}
