/*
 * An immutable pair of the singular and plural form of a unit word. equals, hashCode and toString
 * all use both fields.
 */
package unnamed;

public final class TranslatedUnits {

    public final String singular;
    public final String plural;

    public TranslatedUnits(String singular, String plural) {
        this.singular = singular;
        this.plural = plural;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof TranslatedUnits) {
                TranslatedUnits unit = (TranslatedUnits) other;
                // Both fields must be non-null, because equals and hashCode call methods on them.
                if (this.singular.equals(unit.singular) && this.plural.equals(unit.plural)) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The hash is singular.hashCode() * 31 + plural.hashCode(), so instances that are equal
        // under equals also share a hash.
        return plural.hashCode() + singular.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return HashUtil.concat("TranslatedUnits(singular=", singular, ", plural=", plural, ")");
    }
}
