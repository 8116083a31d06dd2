/*
 * Provides a values view over one of two backing maps, chosen by the kind byte: kind 0 expects a
 * MapBuilder and any other kind a TrieHashMap. Each method switches on kind, casts backingMap to
 * match, and either calls the map directly or falls back to AbstractCollection, whose bulk
 * operations go through iterator() and size(). Adding any element is never supported, while size,
 * contains and clear are answered by the map itself.
 */
package unnamed;
import kotlin.collections.builders.MapBuilder;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public final class MapValuesCollection extends AbstractCollection implements Collection, MutableCollectionMarker {
    /**
     * Selects the backing map type; a backingMap that does not match it fails with
     * ClassCastException at the first cast.
     */
    public final byte kind;
    public final Object backingMap;

    public MapValuesCollection(Object backingMap, byte kind) {
        super();
        this.kind = kind;
        this.backingMap = backingMap;
    }

    @Override
    public final boolean add(Object obj) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean addAll(Collection collection) {
        switch (this.kind) {
            case 0:
                // getClass makes a null argument fail with NullPointerException before the
                // UnsupportedOperationException is thrown.
                collection.getClass();
                throw new UnsupportedOperationException();
            default:
                // AbstractCollection.addAll calls add for each element, so this throws for any
                // non-empty argument and returns false for an empty one.
                return super.addAll(collection);
        }
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                ((MapBuilder) this.backingMap).clear();
                return;
            default:
                ((TrieHashMap) this.backingMap).clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                return ((MapBuilder) this.backingMap).containsValue(obj);
            default:
                return ((TrieHashMap) this.backingMap).containsValue(obj);
        }
    }

    @Override
    public boolean isEmpty() {
        switch (this.kind) {
            case 0:
                return ((MapBuilder) this.backingMap).isEmpty();
            default:
                // AbstractCollection.isEmpty tests size() == 0, which here reads field f of the
                // TrieHashMap.
                return super.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new CollectionIterator((MapBuilder) this.backingMap, (byte) 2);
            default:
                // eight sub-iterators, each created with kind 2
                DatabaseResource[] iterators = new DatabaseResource[8];
                for (int i = 0; i < 8; i++) {
                    iterators[i] = new MapEntryIterator((byte) 2);
                }
                // The map and the eight sub-iterators are handed together to PagedLayout, and that
                // object is the iterator returned.
                return new PagedLayout((TrieHashMap) this.backingMap, iterators);
        }
    }

    @Override
    public boolean remove(Object obj) {
        switch (this.kind) {
            case 0:
                MapBuilder map = (MapBuilder) this.backingMap;
                // c is called on the builder before the lookup, and the same call precedes the
                // builder's bulk removals below.
                map.c();
                int e = map.h(obj);
                // A negative result from h is treated as the value being absent, so nothing is
                // removed and false is returned; otherwise k receives that position.
                if (e < 0) {
                    return false;
                }
                map.k(e);
                return true;
            default:
                // The default kind removes through AbstractCollection, which searches with
                // iterator() and removes through that iterator's remove.
                return super.remove(obj);
        }
    }

    @Override
    public boolean removeAll(Collection collection) {
        switch (this.kind) {
            case 0:
                collection.getClass();
                ((MapBuilder) this.backingMap).c();
                // AbstractCollection.removeAll walks iterator() and removes each element contained
                // in the argument, returning true if any was removed.
                return super.removeAll(collection);
            default:
                return super.removeAll(collection);
        }
    }

    @Override
    public boolean retainAll(Collection collection) {
        switch (this.kind) {
            case 0:
                collection.getClass();
                ((MapBuilder) this.backingMap).c();
                return super.retainAll(collection);
            default:
                return super.retainAll(collection);
        }
    }

    @Override
    public final int size() {
        switch (this.kind) {
            case 0:
                // The size is read straight from a field of the backing map rather than counted,
                // and isEmpty for the default kind depends on it.
                return ((MapBuilder) this.backingMap).i;
            default:
                return ((TrieHashMap) this.backingMap).f;
        }
    }
}
