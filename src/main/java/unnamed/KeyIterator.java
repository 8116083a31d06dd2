/*
 * Walks the keys of an ObjectMap's entries map as strings, without letting the caller remove them.
 */
package unnamed;

import java.util.Iterator;

public final class KeyIterator implements Iterator {
    public final Iterator keys;

    public KeyIterator(ObjectMap objectMap) {
        this.keys = objectMap.entries.keySet().iterator();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.keys.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        // Each key is cast to String, so a key of another type fails here with ClassCastException.
        return (String) this.keys.next();
    }

    @Override // java.util.Iterator
    public final void remove() {
        // Removal is refused, so the map cannot be changed through this iterator.
        throw new UnsupportedOperationException("Remove not supported");
    }
}
