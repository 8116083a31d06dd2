package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * The style a screen asks the main activity for (FragmentNavigator.bindListener): its light and
 * dark schemes and the title the navigation history lists, or null to use the toolbar title.
 * Read back by ParcelableCreator tag 5 in the order written.
 */
public final class FragmentListener implements Parcelable {
    public static final Parcelable.Creator<FragmentListener> CREATOR = new ParcelableCreator((byte) 5);
    public final ScreenStyle lightScheme;
    public final ScreenStyle darkScheme;
    public final CharSequence title;

    public FragmentListener(ScreenStyle lightScheme, ScreenStyle darkScheme, CharSequence title) {
        this.lightScheme = lightScheme;
        this.darkScheme = darkScheme;
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        this.lightScheme.writeToParcel(dest, flags);
        this.darkScheme.writeToParcel(dest, flags);
        TextUtils.writeToParcel(this.title, dest, flags);
    }
}
