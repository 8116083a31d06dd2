/*
 * Read-only Collection over a given array. Every mutating method throws
 * UnsupportedOperationException, while size, emptiness, membership and iteration read the array in
 * place. toArray returns the backing array itself only when the share flag is set and the array's
 * runtime type is exactly Object[]; otherwise it returns a copy.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class ReadOnlyArrayList implements Collection, CollectionMarker {
    public final Object[] elements;
    public final boolean shareArray;

    public ReadOnlyArrayList(Object[] elements, boolean shareArray) {
        // Calling getClass() on the argument throws a NullPointerException for a null array, so
        // the elements field is never null.
        elements.getClass();
        this.elements = elements;
        this.shareArray = shareArray;
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean contains(Object element) {
        return ArrayHelpers.contains(element, elements);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        collection.getClass();
        // An empty collection counts as contained. Otherwise the first element not found in the
        // array ends the check with false, and duplicate elements are simply checked again.
        if (collection.isEmpty()) {
            return true;
        }
        for (Object element : collection) {
            if (!ArrayHelpers.contains(element, elements)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isEmpty() {
        return elements.length == 0;
    }

    @Override
    public final Iterator iterator() {
        Object[] elements = this.elements;
        elements.getClass();
        return new ArrayIterator(elements);
    }

    @Override
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return elements.length;
    }

    @Override
    public final Object[] toArray() {
        Object[] elements = this.elements;
        elements.getClass();
        // The backing array is handed out only when it is already a plain Object[]
        if (shareArray && elements.getClass().equals(Object[].class)) {
            return elements;
        }
        // The copy is typed Object[] even when the backing array is, say, a String[], so callers
        // can store any object in it without an ArrayStoreException.
        Object[] copiedArray = Arrays.copyOf(elements, elements.length, Object[].class);
        return copiedArray;
    }

    @Override
    public final Object[] toArray(Object[] elements) {
        // A null target array fails here before the work is passed to ListUtils.
        elements.getClass();
        return ListUtils.toArray(this, elements);
    }
}
