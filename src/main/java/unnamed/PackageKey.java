/*
 * Key built from a required name and an optional flag. equals and hashCode both use name and
 * optional, so keys that are equal also hash alike, and toString returns the name. Before storing
 * anything, the constructor passes name and a fixed string to InitCallback.requireValue.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class PackageKey {
    public final String name;
    public final boolean optional;

    public PackageKey(String name, boolean optional) {
        InitCallback.requireValue(name);
        this.name = name;
        InitCallback.requireValue("com.google.android.gms");
        this.optional = optional;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PackageKey)) {
            return false;
        }
        PackageKey packageKey = (PackageKey) object;
        return Objects.equals(this.name, packageKey.name) && "com.google.android.gms".equals("com.google.android.gms") && this.optional == packageKey.optional;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.name, "com.google.android.gms", null, 4225, Boolean.valueOf(this.optional), null});
    }

    @Override
    public final String toString() {
        String str = this.name;
        if (str == null) {
            InitCallback.fail(null);
            // If InitCallback.fail returns, throw null raises a NullPointerException.
            throw null;
        }
        return str;
    }
}
