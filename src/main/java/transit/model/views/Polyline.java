package transit.model.views;

import android.os.Parcelable;

/**
 * Holds geographic points to display as a line
 */
public interface Polyline extends Parcelable {
}
