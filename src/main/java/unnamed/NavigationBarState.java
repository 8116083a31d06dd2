/*
 * Immutable, parcelable value holding a navigation bar's overlay color, scrim color and dark-icon
 * flag. equals and hashCode both use all three fields in the same order. writeToParcel writes them
 * as three ints in that order, and reading through CREATOR must follow the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class NavigationBarState implements Parcelable {
    public static final Parcelable.Creator<NavigationBarState> CREATOR = new ParcelableCreator((byte) 8);
    public final boolean darkSystemIcons;
    public final int overlayColor;
    public final int scrimColor;

    public NavigationBarState(int overlayColor, int scrimColor, boolean darkSystemIcons) {
        this.overlayColor = overlayColor;
        this.scrimColor = scrimColor;
        this.darkSystemIcons = darkSystemIcons;
    }

    @Override
    public final int describeContents() {
        // Returns 0 because the parcel carries only plain ints and no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigationBarState)) {
            return false;
        }
        NavigationBarState other2 = (NavigationBarState) other;
        if (this.overlayColor != other2.overlayColor) {
            return false;
        }
        if (this.scrimColor != other2.scrimColor) {
            return false;
        }
        return this.darkSystemIcons == other2.darkSystemIcons;
    }

    @Override
    public final int hashCode() {
        // Starts from overlayColor times 31, folds in scrimColor, then adds the boolean's hash, so
        // equal values give equal hashes.
        int i = Integer.hashCode(this.overlayColor) * 31;
        int i1 = HashCombiner.mix(this.scrimColor, i, 31);
        return Boolean.hashCode(this.darkSystemIcons) + i1;
    }

    @Override
    public final String toString() {
        return ListAppenders.appendAndBuild(HashUtil.appendTwoInts(this.overlayColor, this.scrimColor, "NavigationBar(overlayColor=", ", scrimColor=", ", darkSystemIcons="), this.darkSystemIcons, ")");
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.getClass();
        dest.writeInt(this.overlayColor);
        dest.writeInt(this.scrimColor);
        // The boolean goes out as 1 for true and 0 for false.
        dest.writeInt(this.darkSystemIcons ? 1 : 0);
    }
}
