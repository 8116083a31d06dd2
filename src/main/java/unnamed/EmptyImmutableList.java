/*
 * Represents the zero-length immutable list. Size, array start and array end are all 0, and
 * copyIntoArray writes nothing and returns 0. EMPTY wraps a fresh empty array, and EMPTY_ITERATOR
 * iterates over EMPTY starting at position 0.
 */
package unnamed;

import java.util.Objects;

public final class EmptyImmutableList extends BaseImmutableList {
    public static final EmptyImmutableList EMPTY = new EmptyImmutableList(new Object[0]);
    public static final ListItemIterator EMPTY_ITERATOR = new ListItemIterator(EmptyImmutableList.EMPTY, 0);

    public final transient Object[] elements;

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
        return 0;
    }

    public EmptyImmutableList(Object[] objArr) {
        super((byte) 0);
        this.elements = objArr;
    }

    @Override
    public final int copyIntoArray(Object[] target) {
        System.arraycopy(this.elements, 0, target, 0, 0);
        return 0;
    }

    @Override
    public final Object get(int index) {
        // The bound passed is 0, the list's size; the array read and the null check only run if
        // checkIndex accepts the index.
        UiHelpers.checkIndex(index, 0);
        Object result = this.elements[index];
        Objects.requireNonNull(result);
        return result;
    }

    @Override
    public final int size() {
        return 0;
    }
}
