/*
 * Walks the entries of one of three map types, chosen by kind: 0 for HybridMap, 1 for SizedMap,
 * any other value for ArrayBackedMap. It first walks the map's indexed part (a list, or the first
 * size slots of an array) by index. Then it moves to an iterator over the map's overflow map,
 * created on first need and kept in delegateIterator. index starts at -1, so the first next()
 * reads position 0. remove() drops the entry last returned, either from the indexed part via
 * removeAt or through the overflow iterator. It needs a next() call before each remove().
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator2 implements Iterator {
    /**
     * Set by each next() and cleared by remove(), so there is at most one remove per returned
     * entry.
     */
    public boolean canRemove;
    /**
     * Stays null until the indexed part is used up and the overflow is reached; from then on, all
     * overflow steps use this same iterator.
     */
    public Iterator delegateIterator;
    public final byte kind;
    public final AbstractMap map;
    /**
     * The position last returned in the indexed part. Any value at or past the part's size means
     * the last entry came from the overflow.
     */
    public int index;

    public MapEntryIterator2(AbstractMap abstractMap, byte b) {
        this.kind = b;
        this.map = abstractMap;
        this.index = -1;
    }

    /**
     * Only the kind 0 paths call this, because it always casts the map to HybridMap.
     */
    public Iterator primaryIterator() {
        Iterator it = this.delegateIterator;
        if (it == null) {
            it = ((HybridMap) this.map).overflow.entrySet().iterator();
            this.delegateIterator = it;
        }
        return it;
    }

    /**
     * Used by kind 1 and the default kind; it is the same lazy creation as primaryIterator, cast
     * to the map type of the kind.
     */
    public Iterator secondaryIterator() {
        Iterator it;
        int i = this.kind;
        AbstractMap abstractMap = this.map;
        switch (i) {
            case 1:
                it = this.delegateIterator;
                if (it == null) {
                    it = ((SizedMap) abstractMap).overflow.entrySet().iterator();
                    this.delegateIterator = it;
                }
                break;
            default:
                it = this.delegateIterator;
                if (it == null) {
                    it = ((ArrayBackedMap) abstractMap).overflow.entrySet().iterator();
                    this.delegateIterator = it;
                }
                break;
        }
        return it;
    }

    @Override
    public final boolean hasNext() {
        boolean z = true;
        int i = this.kind;
        AbstractMap abstractMap = this.map;
        switch (i) {
            case 0:
                int i2 = this.index + 1;
                HybridMap hybridMap = (HybridMap) abstractMap;
                // Because of the &&, the overflow iterator is only created once the indexed part
                // is used up. For example, with 2 list entries and 1 overflow entry: after three
                // next() calls the index is 2, 3≥2, the overflow is non-empty, and its iterator
                // has nothing left, so the result is false.
                if (i2 >= hybridMap.entries.size() && (hybridMap.overflow.isEmpty() || !primaryIterator().hasNext())) {
                    z = false;
                    break;
                }
                break;
            case 1:
                int i3 = this.index + 1;
                SizedMap sizedMap = (SizedMap) abstractMap;
                if (i3 >= sizedMap.size && (sizedMap.overflow.isEmpty() || !secondaryIterator().hasNext())) {
                    z = false;
                    break;
                }
                break;
            default:
                int i4 = this.index + 1;
                ArrayBackedMap arrayBackedMap = (ArrayBackedMap) abstractMap;
                if (i4 >= arrayBackedMap.size && (arrayBackedMap.overflow.isEmpty() || !secondaryIterator().hasNext())) {
                    z = false;
                    break;
                }
                break;
        }
        return z;
    }

    @Override
    public final Object next() {
        int i = this.kind;
        AbstractMap abstractMap = this.map;
        switch (i) {
            case 0:
                this.canRemove = true;
                // The index keeps growing past the list size, so later calls keep falling through
                // to the overflow iterator.
                this.index++;
                HybridMap hybridMap = (HybridMap) abstractMap;
                if (this.index < hybridMap.entries.size()) {
                    return (Map.Entry) hybridMap.entries.get(this.index);
                }
                return (Map.Entry) primaryIterator().next();
            case 1:
                this.canRemove = true;
                int i2 = this.index + 1;
                this.index = i2;
                SizedMap sizedMap = (SizedMap) abstractMap;
                if (i2 < sizedMap.size) {
                    // Only the first size slots count, even if the slots array is longer.
                    return (SizedEntry) sizedMap.slots[i2];
                }
                return (Map.Entry) secondaryIterator().next();
            default:
                this.canRemove = true;
                int i3 = this.index + 1;
                this.index = i3;
                ArrayBackedMap arrayBackedMap = (ArrayBackedMap) abstractMap;
                if (i3 < arrayBackedMap.size) {
                    return (SmallEntry) arrayBackedMap.slots[i3];
                }
                return (Map.Entry) secondaryIterator().next();
        }
    }

    @Override
    public final void remove() {
        int i = this.kind;
        AbstractMap abstractMap = this.map;
        switch (i) {
            case 0:
                HybridMap map = (HybridMap) abstractMap;
                if (!this.canRemove) {
                    // When no next() came first, the removal is skipped and only this failure call
                    // runs.
                    Logger3.fail("remove() was called before next()");
                } else {
                    this.canRemove = false;
                    int i2 = HybridMap.modCount;
                    // The map's own check runs before anything is changed.
                    map.checkModifiable();
                    int i3 = this.index;
                    if (i3 < map.entries.size()) {
                        int i4 = this.index;
                        // Stepping back one lets the following next() read index i4 again, which
                        // is the position just removed from.
                        this.index = i4 - 1;
                        map.removeAt(i4);
                    } else {
                        Iterator it = this.delegateIterator;
                        if (it == null) {
                            it = map.overflow.entrySet().iterator();
                            this.delegateIterator = it;
                        }
                        // The overflow entry is removed through the same iterator that returned
                        // it, so the iterator's position stays valid.
                        it.remove();
                    }
                }
                break;
            case 1:
                if (!this.canRemove) {
                    Logger3.fail("remove() was called before next()");
                } else {
                    this.canRemove = false;
                    SizedMap map2 = (SizedMap) abstractMap;
                    map2.checkModifiable();
                    int i5 = this.index;
                    if (i5 < map2.size) {
                        // Same step back as kind 0, so that the following next() reads slot i5
                        // again.
                        this.index = i5 - 1;
                        map2.removeAt(i5);
                    } else {
                        Iterator it2 = this.delegateIterator;
                        if (it2 == null) {
                            it2 = map2.overflow.entrySet().iterator();
                            this.delegateIterator = it2;
                        }
                        it2.remove();
                    }
                }
                break;
            default:
                if (!this.canRemove) {
                    Logger3.fail("remove() was called before next()");
                } else {
                    this.canRemove = false;
                    ArrayBackedMap map3 = (ArrayBackedMap) abstractMap;
                    int i6 = ArrayBackedMap.modCount;
                    map3.checkModifiable();
                    int i7 = this.index;
                    if (i7 < map3.size) {
                        this.index = i7 - 1;
                        // As in the other kinds, removal in the indexed part goes through the
                        // map's removeAt after the index is stepped back.
                        map3.removeAt(i7);
                    } else {
                        Iterator it3 = this.delegateIterator;
                        if (it3 == null) {
                            it3 = map3.overflow.entrySet().iterator();
                            this.delegateIterator = it3;
                        }
                        it3.remove();
                    }
                }
                break;
        }
    }
}
