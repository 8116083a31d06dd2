/*
 * Immutable hash-trie map from MapKey to MapValue. The lookups screen argument types before
 * calling the base class, so a key or value of another type gives false, null or the caller's
 * default instead of a ClassCastException. putEntry never changes this map; it returns a map
 * around the updated root. builder() returns a PersistentKeyMapBuilder whose sourceMap is this
 * map.
 */
package unnamed;

import java.util.Map;

public final class PersistentKeyMap extends PersistentMapBase implements PersistentValueMap {
    public static final PersistentKeyMap EMPTY = new PersistentKeyMap(MapTrieNode.EMPTY_NODE, 0);

    public PersistentKeyMap(MapTrieNode trieNode, int i) {
        super(trieNode, i);
    }

    @Override
    public final boolean containsKey(Object obj) {
        // A non-MapKey argument, including null, is simply not contained.
        return !(obj instanceof MapKey) ? false : super.containsKey((MapKey) obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        return !(obj instanceof MapValue) ? false : super.containsValue((MapValue) obj);
    }

    @Override
    public final Object get(Object obj) {
        return !(obj instanceof MapKey) ? null : (MapValue) super.get((MapKey) obj);
    }

    @Override
    public final Object getOrDefault(Object obj, Object defaultValue) {
        // For a non-MapKey key the given default is returned unchanged. For a MapKey, the default
        // must be a MapValue or null, or the cast fails.
        return !(obj instanceof MapKey) ? defaultValue : (MapValue) super.getOrDefault((MapKey) obj, (MapValue) defaultValue);
    }

    @Override
    public final SegmentedMap builder() {
        PersistentKeyMapBuilder persistentMapBuilder = new PersistentKeyMapBuilder(this);
        persistentMapBuilder.sourceMap = this;
        return persistentMapBuilder;
    }

    public final PersistentKeyMap putEntry(MapKey mapKey, MapValue mapValue) {
        // The key's own hashCode drives the trie descent, which starts at shift 0.
        int hashCode = mapKey.hashCode();
        UpdateResult update = root.update(hashCode, 0, mapKey, mapValue);
        // A null update means nothing changed, so this same map is returned. Otherwise size grows
        // by one only when update.changed is true: a size-3 map becomes 4, or stays 3 with the new
        // root.
        return update == null ? this : new PersistentKeyMap((MapTrieNode) update.node, (update.changed ? 1 : 0) + size);
    }
}
