/*
 * Read-only list over an object array, with a shared empty instance; get reads the backing array
 * directly at the index it is given.
 */
package unnamed;

public final class ImmutableObjectArray extends IndexedListIterator {

    /**
     * Shared empty instance with zero offset, zero length and an empty array.
     */
    public static final ImmutableObjectArray EMPTY = new ImmutableObjectArray(0, 0, new Object[0]);
    public final Object[] elements;

    public ImmutableObjectArray(int offset, int length, Object[] elements) {
        super(offset, length);
        this.elements = elements;
    }

    @Override
    public final Object get(int index) {
        return elements[index];
    }
}
