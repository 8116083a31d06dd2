package unnamed;

/**
 * Expires every cached entry and cancels the job of each entry it removes.
 */
public final class EntryCleaner extends BaseViewModel {

    /// Instance fields ///
    public final SimpleMap entries;

    /// Constructors ///
    public EntryCleaner() {
        // Ensures the shared empty-map defaults are initialized
        final long[] emptyMetadata = EmptyMaps.EMPTY_METADATA;

        this.entries = new SimpleMap();
    }

    /// Methods ///
    @Override
    public final void expireEntries() {
        // Iterate over a copy so entries can be removed from the live map
        final SimpleMap entries = this.entries;
        final SimpleMap mapCopy;

        if(entries.isEmpty()) {
            mapCopy = EmptyMaps.EMPTY_MAP;
            mapCopy.getClass();
        } else {
            mapCopy = new SimpleMap(entries.count);
            mapCopy.putAll(entries);
        }

        final Object[] values = mapCopy.values;
        final long[]   meta   = mapCopy.metadata;

        // Each metadata long packs eight one-byte slot tags. With fewer than two longs there is
        // nothing to scan.
        final int last = meta.length - 2;
        if(last < 0) return;

        for(int block = 0; ; block++) {
            long current = meta[block];
            // Skip groups of 8 slots that hold no entries
            if(((~current << 7) & current & 0x8080808080808080L) != 0x8080808080808080L) {
                // Every group scans 8 slots except the last, which scans 7. At block == last, ~0
                // >>> 31 is 1, so the limit is 8 - 1.
                final int limit = 8 - (~(block - last) >>> 31);
                for(int slot = 0; slot < limit; slot++) {
                    final long slotByte = current & 0xFFL;
                    // A tag below 0x80 marks an occupied slot, and its value sits at index block *
                    // 8 + slot.
                    if(slotByte < 0x80L) {
                        final CacheEntry entry = (CacheEntry) values[(block << 3) + slot];
                        // Mark entry as expired
                        entry.expired = true;

                        // Remove from the map
                        final CacheEntry removed = (CacheEntry) entries.remove(entry.key);
                        // Cancel any background job associated with the entry being removed
                        if(removed != null) {
                            // A null result means the key was already gone from the live map, so
                            // no job is cancelled.
                            removed.handle.cancel();
                        }
                    }

                    current >>= 8;
                }

                // If we processed a partial block, stop
                if(limit != 8) break;
            }

            // Reached last block?
            if(block == last) break;
        }
    }
}
