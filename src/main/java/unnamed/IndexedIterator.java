/*
 * Walks an IndexedMap's keys or values, or an IndexedSet's backing array, by position, and can
 * remove the element it last returned. kind picks the source: 0 reads keys, 1 reads values, and
 * anything else reads the set array. index is the next position to read. size is copied from the
 * source at construction and lowered on each remove, so index and size stay aligned with the
 * shrinking source.
 */
package unnamed;

import java.util.Iterator;

public final class IndexedIterator implements Iterator, IteratorMarker {
    public Object source;
    /**
     * The set constructor stores 2, which falls to the default branch in next() and remove().
     */
    public byte kind;
    public int index;
    public boolean canRemove;
    /**
     * Set once from the source; after that, only remove() changes it.
     */
    public int size;

    public IndexedIterator(IndexedMap source,
                           byte kind) {
        this(source.size);
        this.kind = kind;
        this.source = source;
    }

    public IndexedIterator(IndexedSet source) {
        this(source.size);
        this.kind = 2;
        this.source = source;
    }

    public IndexedIterator(int size) {
        this.size = size;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final Object next() {
        if (this.hasNext()) {
            Object item;
            int i = this.index;
            byte kind = this.kind;
            Object source = this.source;
            switch (kind) {
                case 0 -> {
                    item = ((IndexedMap) source).keyAt(i);
                }
                case 1 -> {
                    item = ((IndexedMap) source).valueAt(i);
                }
                default -> {
                    item = ((IndexedSet) source).array[i];
                }
            }
            // Advancing after the read leaves index - 1 pointing at the element just returned,
            // which remove() relies on.
            ++this.index;
            this.canRemove = true;
            return item;
        } else {
            IterationErrors.noSuchElement();
            return null;
        }
    }

    @Override
    public final void remove() {
        if (this.canRemove) {
            // Example: after element 2 is returned, index is 3. remove() deletes position 2,
            // leaves index at 2, and lowers size by one, so hasNext compares against the smaller
            // source.
            --this.index;
            int i = this.index;
            byte kind = this.kind;
            Object source = this.source;
            switch (kind) {
                case 0, 1 -> {
                    ((IndexedMap) source).removeAt(i);
                }
                default -> {
                    ((IndexedSet) source).removeAt(i);
                }
            }
            --this.size;
            // Cleared so that a second remove without a call to next() in between is rejected.
            this.canRemove = false;
        } else {
            Logger1.illegalState("Call next() before removing an element.");
        }
    }
}
