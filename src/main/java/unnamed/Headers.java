/*
 * Stores name-value headers as one flat array of alternating names and values. Lookups by name
 * ignore case: get returns the last match and getAll returns every match in index order. Equality
 * and hashing compare the raw array exactly. Iteration and toString walk the pairs by index
 * through HeaderAccessors.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class Headers implements Iterable, HeaderCollection {
    public static final Headers EMPTY = new Headers(new String[0]);
    /**
     * The array is expected to have even length, with a name at each even index and its value at
     * the next. The pair count is length / 2.
     */
    public final String[] namesAndValues;

    public Headers(String[] namesAndValues) {
        this.namesAndValues = namesAndValues;
    }

    /**
     * returns null on absence.
     */
    public final String get(final String name) {
        String[] namesAndValues = this.namesAndValues;
        // Scans from the last pair, so the latest value wins.
        int i = namesAndValues.length - 2;
        // last is the lowest index the downward walk reaches, which is 0 for an even length. On an
        // empty array i is -2 and last is 0, so the check fails and null is returned at once.
        // Example: for ["Accept","a","accept","b"], get("ACCEPT") starts at 2, matches, and
        // returns "b".
        int last = MiscUtils.progressionLastElement(i, 0, -2);
        if (last <= i) {
            for (; !name.equalsIgnoreCase(namesAndValues[i]); i -= 2) {
                if (i == last) {
                    return null;
                }
            }
            // Steps from the matching name to its value.
            i++;
            return namesAndValues[i];
        }
        return null;
    }

    public final List getAll(final String str) {
        int size = this.size();
        List unmodifiableList = null;
        List matches = null;
        for (int i = 0; i < size; i++) {
            if (str.equalsIgnoreCase(HeaderAccessors.nameAt(this, i))) {
                // The list is created only on the first match, so a lookup with no match returns
                // the shared EmptyList rather than a new empty list.
                if (matches == null) {
                    matches = new ArrayList<>(2);
                }
                matches.add(HeaderAccessors.valueAt(this, i));
            }
        }
        if (matches != null) {
            unmodifiableList = Collections.unmodifiableList(matches);
        }
        if (unmodifiableList == null) {
            return EmptyList.INSTANCE;
        }
        return unmodifiableList;
    }

    @Override
    public final boolean equals(final Object o) {
        final boolean b = o instanceof Headers;
        // The comparison is exact, case-sensitive and order-sensitive. Headers that differ only in
        // the case of a name are unequal, even though get treats them the same.
        if (b && Arrays.equals((Object[])this.namesAndValues, (Object[])((Headers)o).namesAndValues)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode((Object[])this.namesAndValues);
    }

    @Override
    public final Iterator iterator() {
        final int size = this.size();
        // All pairs are built up front, so the iterator is a snapshot taken at this call.
        Pair[] array = new Pair[size];
        for (int i = 0; i < size; i++) {
            String name = HeaderAccessors.nameAt(this, i);
            String value = HeaderAccessors.valueAt(this, i);
            array[i] = new Pair(name, value);
        }
        return new ArrayIterator(array);
    }

    public final int size() {
        return this.namesAndValues.length / 2;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        int size = this.size();
        for (int n = 0; n < size; n++) {
            final String name = HeaderAccessors.nameAt(this, n);
            String value = HeaderAccessors.valueAt(this, n);
            sb.append(name);
            sb.append(": ");
            // Values whose names are judged sensitive are replaced by a fixed placeholder, so
            // those values never appear in the string.
            if (HeaderRedaction.isSensitive(name)) {
                value = "\u2588\u2588";
            }
            sb.append(value);
            sb.append("\n");
        }
        return sb.toString();
    }
}
