/*
 * Value wrapper around a LinkedHashMap of items. Equality, hash code and string form all delegate
 * to that map, so two instances with equal maps behave the same as keys.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class Plurals {
    public final LinkedHashMap items;

    public Plurals(LinkedHashMap linkedHashMap) {
        this.items = linkedHashMap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Plurals) {
            return this.items.equals(((Plurals) obj).items);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        return "Plurals(items=" + this.items + ")";
    }
}
