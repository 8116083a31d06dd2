package unnamed;

import android.os.Parcelable;

/** A map option that travels in a Bundle (ScalebarOption is one; its creator is ParcelableFactory case 7). */
public interface MapOption extends Parcelable {
}
