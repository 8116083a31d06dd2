/*
 * An optional FragmentListener is carried through a Parcel. It is written as an int presence flag,
 * then, only when the flag is 1, as the listener's own parcel data. CREATOR reads the same layout
 * back, so a null listener round-trips as null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * FragmentNavigator's per-entry record (callbacks, keyed by the fragment's unique tag): the style
 * the screen bound, kept across restarts in MainActivity's saved state.
 */
public final class ListenerHolder implements Parcelable {
    public static final Parcelable.Creator<ListenerHolder> CREATOR = new Parcelable.Creator<ListenerHolder>() {
        @Override
        public ListenerHolder createFromParcel(Parcel source) {
            // This must read exactly what writeToParcel wrote: the flag first, then the listener
            // only when the flag is non-zero.
            return new ListenerHolder(source.readInt() != 0 ? FragmentListener.CREATOR.createFromParcel(source) : null);
        }

        @Override
        public ListenerHolder[] newArray(int size) {
            return new ListenerHolder[size];
        }
    };
    public FragmentListener listener;

    public ListenerHolder(FragmentListener listener) {
        this.listener = listener;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (this.listener == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            // The listener's data follows the flag directly, in the layout
            // FragmentListener.CREATOR expects.
            this.listener.writeToParcel(dest, flags);
        }
    }
}
