/*
 * Immutable value pairing a key URI string with an sa variant; equals, hashCode and toString each
 * use both fields, so two instances match only when the URI text and the variant are the same.
 */
package unnamed;

import java.util.Objects;

public final class LegacyKmsAeadParameters extends s9 {
    public final String keyUri;
    public final sa variant;

    public LegacyKmsAeadParameters(String str, sa variant) {
        this.keyUri = str;
        this.variant = variant;
    }

    @Override
    public final boolean a() {
        // The only variant for which a() returns false is sa.l.
        return this.variant != sa.l;
    }

    @Override
    public final boolean equals(Object obj) {
        // instanceof is false for null, so equals(null) returns false without reaching the field
        // checks.
        if (!(obj instanceof LegacyKmsAeadParameters)) {
            return false;
        }
        LegacyKmsAeadParameters legacyKmsAeadParameters = (LegacyKmsAeadParameters) obj;
        if (!legacyKmsAeadParameters.keyUri.equals(this.keyUri) || legacyKmsAeadParameters.variant != this.variant) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The class object is hashed along with both fields, so equal instances, which must share
        // keyUri and variant, always produce the same hash.
        return Objects.hash(new Object[]{LegacyKmsAeadParameters.class, this.keyUri, this.variant});
    }

    @Override
    public final String toString() {
        return "LegacyKmsAead Parameters (keyUri: " + this.keyUri + ", variant: " + this.variant + ")";
    }
}
