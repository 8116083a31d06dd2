/*
 * Immutable list view over a plain array in which only the first length slots count as elements.
 * get checks the index against length and rejects a null slot. The internal-array accessors and
 * copyIntoArray expose or copy the range 0 to length, so readers can use the backing storage
 * without a new allocation.
 */
package unnamed;

import java.util.Objects;

public final class ArrayBackedList extends unnamed.ImmutableBase {
    /**
     * Shared empty instance: length 0 over a zero-size array.
     */
    public static final unnamed.ArrayBackedList EMPTY = new unnamed.ArrayBackedList(0, new Object[0]);
    public final transient int length;
    public final transient Object[] elements;

    public ArrayBackedList(int length, Object[] elements) {
        super((byte) 1);
        // The array is stored as given, not copied, so whoever passes it in must not change it
        // afterwards.
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final Object get(int index) {
        unnamed.StatusResultUtils.checkIndex(index, this.length);
        Object requireNonNull = this.elements[index];
        // A null slot inside the valid range throws rather than being returned as null.
        Objects.requireNonNull(requireNonNull);
        return requireNonNull;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final int internalArrayEnd() {
        return this.length;
    }

    @Override
    public final int copyIntoArray(Object[] destination) {
        Object[] objArr = this.elements;
        int i = this.length;
        // Copies exactly length elements from index 0 of both arrays; destination must hold at
        // least length slots.
        System.arraycopy(objArr, 0, destination, 0, i);
        return i;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
