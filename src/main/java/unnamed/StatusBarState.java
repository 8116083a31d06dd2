package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The status-bar part of a screen style (TaggedWrapper.darkFill): the colour behind the top inset
 * of the main layout, the one of the bottom layout, and whether the bar wants dark icons
 * (MainActivity passes it to setAppearanceLightStatusBars). Read back by ParcelableCreator tag 9
 * in the order written.
 */
public final class StatusBarState implements Parcelable {
    public static final Parcelable.Creator<StatusBarState> CREATOR = new ParcelableCreator((byte) 9);
    public final int primaryColor;
    public final int secondaryColor;
    public final boolean lightIcons;

    public StatusBarState(int primaryColor, int secondaryColor, boolean lightIcons) {
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.lightIcons = lightIcons;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.primaryColor);
        dest.writeInt(this.secondaryColor);
        dest.writeInt(this.lightIcons ? 1 : 0);
    }
}
