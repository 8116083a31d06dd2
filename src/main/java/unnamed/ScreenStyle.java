package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One theme's colours of a screen (MainActivity.applyScreenStyle): window background, status bar,
 * navigation bar and the toolbar, which is null when the screen hides it. Read back by
 * ParcelableCreator tag 7 in the order written.
 */
public final class ScreenStyle implements Parcelable {
    public static final Parcelable.Creator<ScreenStyle> CREATOR = new ParcelableCreator((byte) 7);
    public final BorderColor background;
    public final StatusBarState statusBar;
    public final NavigationBarState navigationBar;
    public final ToolbarState toolbar;

    public ScreenStyle(BorderColor background, StatusBarState statusBar, NavigationBarState navigationBar, ToolbarState toolbar) {
        this.background = background;
        this.statusBar = statusBar;
        this.navigationBar = navigationBar;
        this.toolbar = toolbar;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        this.background.writeToParcel(dest, flags);
        this.statusBar.writeToParcel(dest, flags);
        this.navigationBar.writeToParcel(dest, flags);
        if (this.toolbar == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            this.toolbar.writeToParcel(dest, flags);
        }
    }
}
