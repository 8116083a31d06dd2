/*
 * Walks a ReadOnlyList forward and backward by index, reading elements through getElement, and
 * never changes the list.
 */
package unnamed;

import java.util.ListIterator;

public final class ListItemIterator extends BaseIterator2 implements ListIterator {
    public final int size;
    public int position;
    public final ReadOnlyList list;

    /**
     * index may equal the size, which puts the cursor after the last element. The size is captured
     * here, so a later change in the list's length is not seen.
     */
    public ListItemIterator(ReadOnlyList list, int index) {
        super((byte) 1);
        int my_size = list.size();
        if (index < 0 || index > my_size) {
            Failures.indexOutOfBounds(UiHelpers.indexMessage(index, my_size, "index"));
            throw null;
        }
        this.size = my_size;
        this.position = index;
        this.list = list;
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        // add and set always throw, so the list can't be changed through this iterator.
        throw new UnsupportedOperationException();
    }

    public final Object getElement(int index) {
        return this.list.get(index);
    }

    @Override // java.util.ListIterator
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.position > 0;
    }

    @Override // java.util.ListIterator
    public final Object next() {
        if (hasNext()) {
            // Post-increment reads the old position: at position 0, next returns element 0 and
            // leaves position at 1.
            return getElement(this.position++);
        }
        Failures.noSuchElement();
        return null;
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.position;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        if (hasPrevious()) {
            // Pre-decrement moves back first, so calling previous right after next returns the
            // same element again.
            return getElement(--this.position);
        }
        Failures.noSuchElement();
        return null;
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        // Returns -1 when the cursor is at the start of the list.
        return this.position - 1;
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
