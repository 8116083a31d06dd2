/*
 * Serializable value holding three objects. They are compared field by field with
 * UtilityHelpers.safeEquals, hashed with multiplier 31, and printed as "(a, b, c)".
 */
package unnamed;

import java.io.Serializable;

public final class Triple implements Serializable {

    public final Object first;
    public final Object second;
    public final Object third;

    public Triple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object obj) {
        Triple triple;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Triple)) {
            return false;
        }
        triple = (Triple) obj;
        // Fields are compared in order, and the first mismatch returns false.
        if (!UtilityHelpers.safeEquals(first, triple.first)) {
            return false;
        }
        if (!UtilityHelpers.safeEquals(second, triple.second)) {
            return false;
        }
        if (!UtilityHelpers.safeEquals(third, triple.third)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object first = this.first;
        // The hash is (h1 * 31 + h2) * 31 + h3, with a null field counting as 0; hashes 1, 2 and 3
        // give (31 + 2) * 31 + 3 = 1026.
        int i3 = (first == null ? 0 : first.hashCode()) * 31;
        Object second = this.second;
        int hashCode = (i3 + (second == null ? 0 : second.hashCode())) * 31;
        Object third = this.third;
        // A null third adds nothing, the same as the 0 used for a null first or second.
        if (third == null) {
            return hashCode;
        }
        return hashCode + third.hashCode();
    }

    @Override
    public final String toString() {
        // String concatenation prints a null field as "null", e.g. (1, null, x).
        return "(" + first + ", " + second + ", " + third + ")";
    }
}
