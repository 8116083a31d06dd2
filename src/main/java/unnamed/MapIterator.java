package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapIterator extends ObjectIterator {
    public final Iterator iterator;
    public final byte kind;

    public MapIterator(Iterator iterator, byte b) {
        this.kind = b;
        this.iterator = iterator;
    }

    // kind 0 yields keys, kind 1 yields values, anything else the iterator's own elements
    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return ((ObjectIterator) this.iterator).hasNext();
            case 1:
                return ((ObjectIterator) this.iterator).hasNext();
            default:
                return this.iterator.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                return ((Map.Entry) ((ObjectIterator) this.iterator).next()).getKey();
            case 1:
                return ((Map.Entry) ((ObjectIterator) this.iterator).next()).getValue();
            default:
                return this.iterator.next();
        }
    }

    public MapIterator(MapValuesView view) {
        this.kind = (byte) 1;
        this.iterator = view.map.entrySet().objectIterator();
    }
}
