/*
 * Wrapper around a non-null string whose equality, hash and text form all come from that string.
 */
package unnamed;

public final class StringValue {
    public final String value;

    public StringValue(String str) {
        // getClass() on a null string throws NullPointerException, so a null is rejected at
        // construction.
        str.getClass();
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof StringValue) && UtilityHelpers.safeEquals(this.value, ((StringValue) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
