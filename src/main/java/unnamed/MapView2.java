/*
 * A set view over a HashTrieMap: a nonzero kind makes it a key view and zero makes it an entry
 * view. Both report the map's size, answer contains through map lookups, and iterate from the
 * map's root node with eight EntryKeyCursor objects.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapView2 extends BaseSet {
    public final byte kind;
    public final HashTrieMap backingMap;

    public MapView2(HashTrieMap schemeMap, byte kind) {
        this.kind = kind;
        this.backingMap = schemeMap;
    }

    @Override
    public final int getSize() {
        if (this.kind != 0) {
            return this.backingMap.size;
        }
        return this.backingMap.size;
    }

    @Override
    public final boolean contains(Object element) {
        // Key view: membership means only that the key is present.
        if (this.kind != 0) {
            return this.backingMap.containsKey(element);
        }

        if (!(element instanceof Map.Entry)) {
            return false;
        }

        Map.Entry entry = (Map.Entry) element;

        if (!(entry instanceof java.util.Map.Entry)) {
            return false;
        }

        Map.Entry entry2 = entry;
        // Entry view: an entry matches only when its key maps to an equal value.
        Object value = this.backingMap.get(entry2.getKey());
        if (value != null) {
            return value.equals(entry2.getValue());
        }
        // A null value counts only if the key is really present; for example, with a map {a=null},
        // the entry (a, null) matches and (b, null) does not.
        if (entry2.getValue() == null && this.backingMap.containsKey(entry2.getKey())) {
            return true;
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        // Key-view cursors get flag 1 and entry-view cursors get flag 0; apart from that the two
        // branches are the same.
        if (this.kind != 0) {
            TrieMapNode table = this.backingMap.root;
            TrieNodeCursor[] segments = new TrieNodeCursor[8];
            for (int i = 0; i < 8; i++) {
                segments[i] = new EntryKeyCursor((byte) 1);
            }
            return new TrieMapIterator(table, segments);
        }
        TrieMapNode table = this.backingMap.root;
        TrieNodeCursor[] segments = new TrieNodeCursor[8];
        for (int i = 0; i < 8; i++) {
            segments[i] = new EntryKeyCursor((byte) 0);
        }
        return new TrieMapIterator(table, segments);
    }
}
