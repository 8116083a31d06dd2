/*
 * Key pairing a nonzero int type with a non-null Bundle of options; equality compares both, while
 * the hash uses only the type.
 */
package unnamed;

import android.os.Bundle;

public final class BundleKey {
    public final int type;
    public final Bundle options;

    public BundleKey(int i, Bundle bundle) {
        // For a zero type, throw null raises a NullPointerException.
        if (i == 0) {
            throw null;
        }
        bundle.getClass();
        this.type = i;
        this.options = bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof BundleKey) && this.type == ((BundleKey) obj).type && AppUtilsKt.safeEquals(this.options, ((BundleKey) obj).options);
    }

    @Override
    public final int hashCode() {
        return this.type;
    }
}
