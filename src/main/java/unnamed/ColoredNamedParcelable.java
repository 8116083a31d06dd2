/*
 * Parcelable contract for items that expose a color and a visibility as ints, plus a name string.
 */
package unnamed;

import android.os.Parcelable;

public interface ColoredNamedParcelable extends Parcelable {
    int getColor();

    String getName();

    int getVisibility();

}
