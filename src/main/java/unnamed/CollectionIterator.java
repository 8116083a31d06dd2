/*
 * Iterator over a MapBuilder's backing arrays that returns an entry view (kind 0), a key (kind 1)
 * or a value (any other kind). Each next call checks the map's modification count, refuses to read
 * at or past size, records the slot in lastIndex and moves the cursor past it, then calls the
 * inherited advance. The constructor calls advance once before the first next.
 */
package unnamed;
import kotlin.collections.builders.MapBuilder;

import java.util.Iterator;

public final class CollectionIterator extends IndexedIterator implements Iterator, MappedMarker {
    public final byte kind;

    public CollectionIterator(MapBuilder indexedHashMap, byte b) {
        super(0);
        this.kind = b;
        this.map = indexedHashMap;
        // -1 means no element has been returned yet.
        this.lastIndex = -1;
        // Captured once so that checkModCount can compare it with the map's count on later calls.
        this.expectedModCount = indexedHashMap.modCount;
        advance();
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.kind) {
            case 0:
                checkModCount();
                int i = this.cursor;
                MapBuilder indexedHashMap = (MapBuilder) this.map;
                // A cursor at or past size means there is nothing left to return; the null return
                // after throwNoSuchElement runs only if that call returns.
                if (i >= indexedHashMap.size) {
                    IteratorErrors.throwNoSuchElement();
                    return null;
                }
                this.cursor = i + 1;
                this.lastIndex = i;
                // The entry view gets the map and the slot index, not the key and value
                // themselves.
                Object entryView = new EntryView(indexedHashMap, i);
                advance();
                return entryView;
            case 1:
                checkModCount();
                int i2 = this.cursor;
                MapBuilder indexedHashMap2 = (MapBuilder) this.map;
                if (i2 >= indexedHashMap2.size) {
                    IteratorErrors.throwNoSuchElement();
                    return null;
                }
                this.cursor = i2 + 1;
                this.lastIndex = i2;
                Object key = indexedHashMap2.keys[i2];
                advance();
                return key;
            default:
                checkModCount();
                int i4 = this.cursor;
                MapBuilder indexedHashMap3 = (MapBuilder) this.map;
                if (i4 >= indexedHashMap3.size) {
                    IteratorErrors.throwNoSuchElement();
                    return null;
                }
                this.cursor = i4 + 1;
                this.lastIndex = i4;
                Object[] values = indexedHashMap3.values;
                values.getClass();
                // lastIndex was just set to i4, so this reads the same slot as the cursor did.
                Object value = values[this.lastIndex];
                advance();
                return value;
        }
    }
}
