/*
 * Map from long keys to objects, kept as two parallel arrays sorted by key and searched with
 * binarySearchLong. remove only swaps the value for the ObjectEncoderBase.lockObject sentinel and
 * sets garbage. indexOfKey, keyAt, valueAt, size2, and put when the arrays are full, compact the
 * arrays lazily by sliding live entries left. get treats the sentinel as absent.
 */
package unnamed;

import java.util.Arrays;

public final class ScopeLookup implements Cloneable {
    public boolean garbage;
    public int size;
    public long[] keys;
    public Object[] values;

    public ScopeLookup(Object unused) {
        // The argument is ignored; asks for 10 slots, which the rounding below turns into 14.
        this(10);
    }

    public ScopeLookup(int initialCapacity) {
        // Round the capacity up so that its byte size fits just under a power of two
        if (initialCapacity == 0) {
            // Zero capacity shares the AppHelpers3 empty arrays; the first put then grows them, to
            // 2 slots, since 8 bytes fit in 2^5-12=20.
            keys = AppHelpers3.emptyLongs;
            values = AppHelpers3.emptyObjects;
        } else {
            int byteSize = 8 * initialCapacity;
            int minSize = byteSize;
            // Example: 10 slots need 80 bytes. 2^4-12=4, 2^5-12=20 and 2^6-12=52 are too small,
            // and 2^7-12=116 fits, so capacity becomes 116/8 = 14.
            for (int i = 4; i < 32; i++) {
                if (byteSize <= (1 << i) - 12) {
                    minSize = (1 << i) - 12;
                    break;
                }
            }
            int fittedCapacity = minSize / 8;
            keys = new long[fittedCapacity];
            values = new Object[fittedCapacity];
        }
    }

    /**
     * Only values are nulled, to drop their references; keys stay in place because size hides
     * them.
     */
    public final void clear() {
        int size = this.size;
        Object[] values = this.values;
        for (int i = 0; i < size; i++) {
            values[i] = null;
        }
        this.size = 0;
        this.garbage = false;
    }

    public final Object get(long key) {
        Object value;
        int index = AppHelpers3.binarySearchLong(this.keys, this.size, key);
        // Absent keys and deleted slots both read as null, so a stored null cannot be told apart
        // from a missing key.
        if (index < 0 || (value = this.values[index]) == ObjectEncoderBase.lockObject) {
            return null;
        }
        return value;
    }

    public final int indexOfKey(long key) {
        // Compaction runs first so the returned index refers to the compacted arrays that keyAt
        // and valueAt read.
        if (this.garbage) {
            int size = this.size;
            long[] keys = this.keys;
            Object[] values = this.values;
            int o = 0;
            // Single pass: o counts live entries and each live entry moves to slot o, with the
            // vacated slot nulled. Order is kept, so keys stay sorted.
            for (int i = 0; i < size; i++) {
                Object value = values[i];
                if (value != ObjectEncoderBase.lockObject) {
                    if (i != o) {
                        keys[o] = keys[i];
                        values[o] = value;
                        values[i] = null;
                    }
                    o++;
                }
            }
            this.garbage = false;
            this.size = o;
        }
        return AppHelpers3.binarySearchLong(this.keys, this.size, key);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // super.clone copies fields only, so the arrays are cloned to keep the two maps' storage
        // apart; the stored value objects stay shared.
        ScopeLookup clone = (ScopeLookup) super.clone();
        clone.keys = this.keys.clone();
        clone.values = this.values.clone();
        return clone;
    }

    public final long keyAt(int index) {
        if (index < 0 || index >= this.size) {
            Logger3.fail(HashUtil.messageWithIndex(index, "Expected index to be within 0..size()-1, but was "));
            return 0L;
        }
        if (this.garbage) {
            int size = this.size;
            long[] keys = this.keys;
            Object[] values = this.values;
            int o = 0;
            for (int i = 0; i < size; i++) {
                Object value = values[i];
                if (value != ObjectEncoderBase.lockObject) {
                    if (i != o) {
                        keys[o] = keys[i];
                        values[o] = value;
                        values[i] = null;
                    }
                    o++;
                }
            }
            this.garbage = false;
            this.size = o;
        }
        return this.keys[index];
    }

    public final void put(long key, Object value) {
        Object deletedValue = ObjectEncoderBase.lockObject;
        int i = AppHelpers3.binarySearchLong(this.keys, this.size, key);
        // A key that is already present, live or deleted, is overwritten in place.
        if (i >= 0) {
            this.values[i] = value;
            return;
        }
        int insertIndex = ~i;
        // The deleted slot at the insertion point holds a larger key, and the slot before it holds
        // a smaller one, so writing there keeps the order without any shift.
        if (insertIndex < this.size && this.values[insertIndex] == deletedValue) {
            this.keys[insertIndex] = key;
            this.values[insertIndex] = value;
            return;
        }
        // Compaction here runs only when the arrays are full, to free room before growing.
        if (this.garbage && this.size >= this.keys.length) {
            int size = this.size;
            long[] longs = this.keys;
            Object[] objects = this.values;

            int liveCount = 0;
            for (int o = 0; o < size; o++) {
                Object obj = objects[o];

                if (obj != deletedValue) {
                    if (o != liveCount) {
                        longs[liveCount] = longs[o];
                        objects[liveCount] = obj;
                        objects[o] = null;
                    }

                    liveCount++;
                }
            }

            this.garbage = false;
            this.size = liveCount;
            // Search again in case there were deletions
            insertIndex = ~AppHelpers3.binarySearchLong(this.keys, this.size, key);
        }

        if (this.size >= this.keys.length) {
            // Growth example: full at 14 slots, the 15th needs 120 bytes; 116 is too small and
            // 2^8-12=244 fits, so capacity becomes 30.
            int byteSize = 8 * (this.size + 1);
            int minSize = byteSize;
            for (int i3 = 4; i3 < 32; i3++) {
                if (byteSize <= (1 << i3) - 12) {
                    minSize = (1 << i3) - 12;
                    break;
                }
            }
            int fittedCapacity = minSize / 8;

            this.keys = Arrays.copyOf(this.keys, fittedCapacity);
            this.values = Arrays.copyOf(this.values, fittedCapacity);
        }
        long[] keys;
        // Makes room at insertIndex when the new key sorts before existing entries. Appending at the end
        // needs no shift.
        if (this.size - insertIndex != 0) {
            keys = this.keys;
            ArrayUtils.copyLongRange(keys, keys, insertIndex + 1, insertIndex, this.size);
            Object[] objects2 = this.values;
            ArrayUtils.copyObjectRange(insertIndex + 1, insertIndex, this.size, objects2, objects2);
        }
        this.keys[insertIndex] = key;
        this.values[insertIndex] = value;
        this.size++;
    }

    public final void remove(long key) {
        int index = AppHelpers3.binarySearchLong(this.keys, this.size, key);
        // Removing a missing or already deleted key changes nothing; a deleted entry stays in the
        // arrays until the next compaction.
        if (index >= 0) {
            Object[] objects = this.values;
            Object currentObject = objects[index];
            Object deletedValue = ObjectEncoderBase.lockObject;
            if (currentObject != deletedValue) {
                objects[index] = deletedValue;
                this.garbage = true;
            }
        }
    }

    /**
     * Counts only live entries, compacting first when deletions are pending.
     */
    public final int size2() {
        if (this.garbage) {
            int size = this.size;
            long[] keys = this.keys;
            Object[] values = this.values;
            int o = 0;
            for (int i = 0; i < size; i++) {
                Object value = values[i];
                if (value != ObjectEncoderBase.lockObject) {
                    if (i != o) {
                        keys[o] = keys[i];
                        values[o] = value;
                        values[i] = null;
                    }
                    o++;
                }
            }
            this.garbage = false;
            this.size = o;
        }
        return this.size;
    }

    public final Object valueAt(int index) {
        if (index < 0 || index >= this.size) {
            Logger3.fail(HashUtil.messageWithIndex(index, "Expected index to be within 0..size()-1, but was "));
            return null;
        }
        if (this.garbage) {
            int size = this.size;
            long[] keys = this.keys;
            Object[] values = this.values;
            int o = 0;
            for (int i = 0; i < size; i++) {
                Object value = values[i];
                if (value != ObjectEncoderBase.lockObject) {
                    if (i != o) {
                        keys[o] = keys[i];
                        values[o] = value;
                        values[i] = null;
                    }
                    o++;
                }
            }
            this.garbage = false;
            this.size = o;
        }
        return this.values[index];
    }

    @Override
    public final String toString() {
        // size2 compacts first, so this.size, keyAt and valueAt below see only live entries.
        if (this.size2() <= 0) {
            return "{}";
        } else {
            // Starts the builder with room for 28 chars per entry.
            StringBuilder sb = new StringBuilder(this.size * 28);
            sb.append('{');
            int limit = this.size;
            for (int i = 0; i < limit; i++) {
                if (i > 0) {
                    sb.append(", ");
                }
                sb.append(this.keyAt(i));
                sb.append('=');
                Object value = valueAt(i);
                // A value that is this map itself prints as (this Map) instead of recursing into
                // toString.
                if (value != this) {
                    sb.append(value);
                } else {
                    sb.append("(this Map)");
                }
            }
            sb.append('}');
            return sb.toString();
        }
    }
}
