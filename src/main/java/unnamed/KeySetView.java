/*
 * Live collection view of the keys of a ValueCache. Lookups, removals and clear act directly on
 * the backing map, while add and addAll always throw UnsupportedOperationException. Membership is
 * decided by the map's indexOf. Size, iteration and array copies walk the keys by index from 0 to
 * size - 1.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class KeySetView implements Collection {
    public final ValueCache map;

    public KeySetView(ValueCache map) {
        this.map = map;
    }

    @Override // java.util.Collection
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection
    public final void clear() {
        this.map.clear();
    }

    @Override // java.util.Collection
    public final boolean contains(Object obj) {
        // A key counts as present when indexOf gives a non-negative index.
        return this.map.indexOf(obj) >= 0;
    }

    @Override // java.util.Collection
    public final boolean containsAll(Collection collection) {
        // Stops at the first missing element; an empty argument yields true.
        Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            if (!contains(iterator.next())) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.Collection
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override // java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        return new IndexedIterator(this.map, (byte) 1);
    }

    @Override // java.util.Collection
    public final boolean remove(Object obj) {
        ValueCache valueCache = this.map;
        int indexOf = valueCache.indexOf(obj);
        if (indexOf < 0) {
            return false;
        }
        valueCache.removeAt(indexOf);
        return true;
    }

    @Override // java.util.Collection
    public final boolean removeAll(Collection collection) {
        boolean modified = false;
        ValueCache valueCache = this.map;
        int count = valueCache.size;
        int index = 0;
        // Each removal steps both index and count back by one, so the slot just vacated is checked
        // again; this matches removeAt moving later keys down one place. E.g. for keys a, b, c
        // with a and b to remove, a goes at index 0, b then sits at 0 and is removed too, and c is
        // kept.
        while (index < count) {
            if (collection.contains(valueCache.keyAt(index))) {
                valueCache.removeAt(index);
                index--;
                count--;
                modified = true;
            }
            index++;
        }
        return modified;
    }

    @Override // java.util.Collection
    public final boolean retainAll(Collection collection) {
        boolean modified = false;
        ValueCache valueCache = this.map;
        int count = valueCache.size;
        int index = 0;
        // Mirror of removeAll: the keys absent from the argument are the ones removed.
        while (index < count) {
            if (!collection.contains(valueCache.keyAt(index))) {
                valueCache.removeAt(index);
                index--;
                count--;
                modified = true;
            }
            index++;
        }
        return modified;
    }

    @Override // java.util.Collection
    public final int size() {
        return this.map.size;
    }

    @Override // java.util.Collection
    public final Object[] toArray() {
        ValueCache valueCache = this.map;
        int count = valueCache.size;
        Object[] array = new Object[count];
        for (int index = 0; index < count; index++) {
            array[index] = valueCache.keyAt(index);
        }
        return array;
    }

    @Override // java.util.Collection
    public final Object[] toArray(Object[] array) {
        ValueCache valueCache = this.map;
        int count = valueCache.size;
        // Follows the Collection contract: a too-small array is replaced by a new one of the same
        // component type with exactly count slots.
        if (array.length < count) {
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), count);
        }
        for (int index = 0; index < count; index++) {
            array[index] = valueCache.keyAt(index);
        }
        // When the given array is longer, the slot right after the last key is set to null to mark
        // the end; later slots keep their old contents.
        if (array.length > count) {
            array[count] = null;
        }
        return array;
    }
}
