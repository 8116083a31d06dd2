/*
 * Converts values between two paired tables: b maps an input through table a into table b, and a
 * maps back from b into a, both through the same lookup helper. Both arrays must have the same
 * non-zero length, checked once at construction. Equality, hashing and text form are based on the
 * contents of both tables.
 */
package unnamed;

import java.util.Arrays;

public final class wj2 implements uj2 {
    public final float[] a;
    public final float[] b;

    public wj2(float[] fromSpValues, float[] toDpValues) {
        // An empty or mismatched pair fails here; if Logger3.fail returns, throw null raises a
        // NullPointerException instead.
        if (fromSpValues.length != toDpValues.length || fromSpValues.length==0) {
            Logger3.fail("Array lengths must match and be nonzero");
            throw null;
        }
        this.a = fromSpValues;
        this.b = toDpValues;
    }

    @Override // uj2
    public float a(float dp) {
        return AppHelpers5.interpolateLookup(dp, this.b, this.a);
    }

    @Override // uj2
    public float b(float sp) {
        return AppHelpers5.interpolateLookup(sp, this.a, this.b);
    }

    @Override
    public boolean equals(Object obj) {
        boolean same = true;
        if (this != obj) {
            if (obj != null && obj instanceof wj2) {
                wj2 converter = (wj2) obj;
                float[] from = converter.a;
                float[] valuesA = this.a;

                // Equal only when both tables match element by element, so separate but identical
                // arrays compare equal.
                if (Arrays.equals(valuesA, from))
                    return Arrays.equals(this.b, converter.b);

                return false;
            }
            return false;
        }
        return same;
    }

    @Override
    public final int hashCode() {
        int arrayBHash = Arrays.hashCode(this.b);
        // Combines the two content hashes as hash(a) * 31 + hash(b), consistent with the
        // content-based equals.
        int Hash = Arrays.hashCode(this.a) * 31 + arrayBHash;

        return Hash;
    }

    @Override
    public final String toString() {
        String fromSpText = Arrays.toString(this.a).toString();
        String toDpText = Arrays.toString(this.b).toString();
        return "FontScaleConverter{fromSpValues=" + fromSpText + ", toDpValues=" + toDpText + "}";
    }
}
