package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

/** A view's saved state with one nullable Integer after the parent's state (ParcelableFactory case 21). */
public final class ParcelableIntHolder extends AbsSavedState {
    public static final Parcelable.Creator<ParcelableIntHolder> CREATOR = new ParcelableFactory((byte) 21);

    public Integer value;

    public ParcelableIntHolder(Parcel source) {
        super(source);
    }

    public ParcelableIntHolder(Parcelable superState) {
        super(superState);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(value);
    }
}
