/*
 * Stores a map from String keys to value lists in one flat array. An entry for each key comes
 * first, followed by all values packed back to back, and offsets marks where each key's values
 * end. The no-argument constructor builds an empty map. The two-map constructor merges two such
 * maps in key order, combines the value lists of shared keys, then compacts the arrays. hashCode
 * and toString are computed once and then cached.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * An immutable ordered {@link Map} implementation that results from merging two {@link Map Maps}.
 */
public final class MergedSortedMap extends AbstractMap {
  public static final KeyComparator COMPARATOR = new KeyComparator((byte) 11);
  public final EntryCell entries = new EntryCell(this, -1);
  public Integer cachedHash = null;
  public String cachedString = null;
  // offsets[0] is the number of keys; the values of key i lie in [offsets[i], offsets[i + 1])
  public final int[] offsets;
  public final Object[] keysAndValues;

  // Initializes an empty result.
  public MergedSortedMap() {
    super();
    List<Object> list = Collections.emptyList();
    // The list is always empty, so any element is unexpected.
    Iterator<Object> countIterator = list.iterator();
    if (countIterator.hasNext()) {
      throw IterationErrors.unexpectedElement(countIterator);
    }
    int size = list.size();
    Object[] keysAndValues = new Object[size];
    Iterator<Object> fillIterator = list.iterator();
    if (fillIterator.hasNext()) {
      throw IterationErrors.unexpectedElement(fillIterator);
    }
    int[] offsets = new int[] {0};
    this.offsets = offsets;
    this.keysAndValues =
        (isSparse(keysAndValues.length, offsets[0]))
            ? Arrays.copyOf(keysAndValues, offsets[0])
            : keysAndValues;
  }

  // Arranges the data into merged object with wrapper views.
  public MergedSortedMap(MergedSortedMap a, MergedSortedMap b) {
    // The sum of both key counts is an upper bound on the merged key count. That many key slots
    // are reserved at the front, so values are written from this index on.
    final int estimatedSize = a.size() + b.size();
    int keysAndValuesIndex = estimatedSize;
    int offsetsIndex = 0;
    // Large enough for every key slot and value of both inputs, because offsets[size()] of each
    // map is the total length it uses.
    Object[] keysAndValues = new Object[a.offsets[a.size()] + b.offsets[b.size()]];
    int[] offsets = new int[estimatedSize + 1];
    offsets[0] = estimatedSize;

    Map.Entry<String, EntryCell> aEntry = a.entryAt(0);
    Map.Entry<String, EntryCell> bEntry = b.entryAt(0);
    int aIndex = 0;
    int bIndex = 0;

    while (aEntry != null || bEntry != null) {
      if (aEntry != null && bEntry != null) {
        // Keys merge in String natural order. On a tie both inputs advance, and their value lists
        // are merged into a single entry.
        final int keyComparison = aEntry.getKey().compareTo(bEntry.getKey());
        if (keyComparison == 0) {
          // Merge the lists in sorted order of values
          aIndex++;
          bIndex++;
          keysAndValues[offsetsIndex] =
              new SimpleImmutableEntry<>(
                  aEntry.getKey(), new EntryCell(this, offsetsIndex));
          EntryCell aEntries = aEntry.getValue();
          EntryCell bEntries = bEntry.getValue();
          int aIdx = 0;
          int bIdx = 0;

          while (aIdx < aEntries.end() - aEntries.start()
              || bIdx < bEntries.end() - bEntries.start()) {
            int valComp =
                (aIdx == aEntries.end() - aEntries.start())
                    ? 1
                    : (bIdx == bEntries.end() - bEntries.start())
                    ? -1
                    : 0;
            if (valComp == 0) {
              valComp =
                  Comparators.KEY_COMPARATOR.compare(
                      aEntries.map.keysAndValues[aEntries.start() + aIdx],
                      bEntries.map.keysAndValues[bEntries.start() + bIdx]);
            }
            final Object value;
            // On equal values, b's copy is written and both indices advance, so a shared value
            // appears once: [1, 2] merged with [2, 3] gives [1, 2, 3].
            if (valComp < 0) {
              value = aEntries.map.keysAndValues[aEntries.start() + aIdx++];
            } else {
              value = bEntries.map.keysAndValues[bEntries.start() + bIdx++];
              if (valComp == 0) {
                aIdx++;
              }
            }
            keysAndValues[keysAndValuesIndex++] = value;
          }
          offsets[offsetsIndex + 1] = keysAndValuesIndex;
          aEntry = a.entryAt(aIndex);
          bEntry = b.entryAt(bIndex);
          offsetsIndex++;
          continue;
        }
        // copy from values in a list along with its key
        else if (keyComparison >= 0) {
          bIndex++;
          keysAndValuesIndex = appendEntries(bEntry, offsetsIndex, keysAndValuesIndex, keysAndValues, offsets);
          bEntry = b.entryAt(bIndex);
          offsetsIndex++;
          continue;
        }
      }
      // Copy the list
      if (aEntry != null) {
        aIndex++;
        keysAndValuesIndex = appendEntries(aEntry, offsetsIndex, keysAndValuesIndex, keysAndValues, offsets);
        aEntry = a.entryAt(aIndex);
      } else {
        bIndex++;
        keysAndValuesIndex = appendEntries(bEntry, offsetsIndex, keysAndValuesIndex, keysAndValues, offsets);
        bEntry = b.entryAt(bIndex);
      }
      offsetsIndex++;
    }
    // Shift the values left over the unused key slots
    int start = offsets[0];
    // shift counts the key slots freed by shared keys. Example: a = {x:[1,2]} and b = {x:[2,3],
    // y:[4]} reserve 3 key slots but yield 2 keys, so shift is 1. The offsets [3,6,7] become
    // [2,5,6], and the four values move from index 3 to index 2.
    int shift = start - offsetsIndex;
    if (shift != 0) {
      for (int i = 0; i <= offsetsIndex; i++) {
        offsets[i] -= shift;
      }

      int keysCount = offsets[offsetsIndex];
      int valuesCount = keysCount - offsetsIndex;
      Object[] compacted;
      // A new array is allocated only when the old one is sparse. Otherwise the values shift in
      // place, leaving stale slots past the new end.
      if (isSparse(keysAndValues.length, keysCount)) {
        compacted = new Object[keysCount];
        System.arraycopy(keysAndValues, 0, compacted, 0, offsetsIndex);
      } else {
        compacted = keysAndValues;
      }
      System.arraycopy(
          keysAndValues,
          start,
          compacted,
          offsetsIndex,
          valuesCount);
      keysAndValues = compacted;
    }

    this.keysAndValues = keysAndValues;

    // After the shift, offsets[0] holds the real key count.
    int offsetsLength = offsets[0] + 1;  // +1 is needed for the offset at the end.
    this.offsets = isSparse(offsets.length, offsetsLength)
        ? Arrays.copyOf(offsets, offsetsLength)
        : offsets;
  }

  /**
   * Sparse means longer than 16 slots with under 90% used. For 20 slots, 17 used gives 180 > 170,
   * which is sparse, and 18 used gives 180 > 180, which is not.
   */
  public static boolean isSparse(int dataSize, int actualContentSize) {
    return (dataSize > 16) && (dataSize * 9 > actualContentSize * 10);
  }

  public final int appendEntries(Map.Entry<String, EntryCell> entry, int offsetsIndex, int keysAndValuesIndex,
      Object[] keysAndValues, int[] offsets) {
    EntryCell values = entry.getValue();
    int valuesSize = values.end() - values.start();
    System.arraycopy(
        values.map.keysAndValues,
        values.start(),
        keysAndValues,
        keysAndValuesIndex,
        valuesSize);
    keysAndValues[offsetsIndex] =
        new SimpleImmutableEntry<>(
            entry.getKey(), new EntryCell(this, offsetsIndex));
    keysAndValuesIndex += valuesSize;
    offsets[offsetsIndex + 1] = keysAndValuesIndex;
    return keysAndValuesIndex;
  }

  /**
   * Returns the key+values pair at the given <tt>index</tt>. Or null if there is no such element.
   */
  public final Map.Entry<String, EntryCell> entryAt(int i) {
    //noinspection unchecked
    return (i < offsets[0]) ? (Map.Entry<String, EntryCell>) keysAndValues[i] : null;
  }

  @Override
  public final Set entrySet() {
    // Because the interface is immutable, it is safe to return the same set.
    return (Set) entries;
  }

  @Override
  public final int hashCode() {
    // Both caches are filled on first use and never cleared, which depends on the contents being
    // fixed once the constructor returns.
    if (cachedHash == null) {
      cachedHash = super.hashCode();
    }
    return cachedHash;
  }

  @Override
  public final String toString() {
    if (cachedString == null) {
      cachedString = super.toString();
    }
    return cachedString;
  }
}
