/*
 * Abstract base with no members of its own that marks subclasses as Parcelable.
 */
package unnamed;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {
}
