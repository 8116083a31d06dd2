/*
 * Implements List over one of two backing collections chosen by the constructor's mode byte. Mode
 * 1 uses an iz as a small bounded buffer. Adding at the end trims from the front, and addFirst
 * trims from the back, so at most three elements remain; removeFirst, removeLast and clear also
 * work. Mode 0 uses a b17 and is read-only: every mutator throws UnsupportedOperationException,
 * and contains, indexOf and lastIndexOf reject non-ListEntry arguments. Read methods branch on
 * mode and forward to the matching delegate. In both modes, positional insertion and removal,
 * removeAll, retainAll, set, sort and replaceAll throw.
 */
package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.function.UnaryOperator;

public final class ListWrapper2 implements List, wl3 {

    /**
     * Only 0 and 1 line up in both places: the constructor picks iz for 1 and b17 otherwise, while
     * the methods treat 0 as b17 and any other value as iz.
     */
    public final byte mode;

    /**
     * Typed as Object and cast at each use. The field is final, so its type must agree with mode
     * for every cast to succeed.
     */
    public final Object delegate;
    public ListWrapper2(byte mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                delegate = new iz();
                break;
            default:
                delegate = new b17();
                break;
        }
    }

    // Keeps only the three most recently added elements.
    public final void trimToLimit() {
        iz delegate = (iz) this.delegate;
        // The count comes from iz's c field, which size() also returns. Holding a, b, c and
        // appending d gives c = 4, and one removeFirst drops a, leaving b, c, d.
        while (delegate.c > 3) {
            delegate.removeFirst();
        }
    }

    @Override
    public final boolean add(Object element) {
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                ((iz) delegate).addLast(element);
                // Trimming after the append keeps the cap at three, so add on a full buffer still
                // returns true but evicts the oldest element.
                trimToLimit();
                return true;
        }
    }

    @Override
    public final boolean addAll(Collection elements) {
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                // getClass() throws NullPointerException on a null collection before anything is
                // added.
                elements.getClass();
                // The result is taken before trimming, so adding five elements to an empty buffer
                // returns the delegate's answer even though only the last three remain.
                boolean addAll = ((iz) delegate).addAll(elements);
                trimToLimit();
                return addAll;
        }
    }

    public final void addFirst(Object element) {
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                ((iz) delegate).addFirst(element);
                // Unlike trimToLimit, this trims from the back so the newly prepended element
                // stays: holding a, b, c, addFirst(d) leaves d, a, b.
                while (((iz) delegate).c > 3) {
                    ((iz) delegate).removeLast();
                }
                return;
        }
    }

    public final void addLast(Object element) {
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                ((iz) delegate).addLast(element);
                trimToLimit();
                return;
        }
    }

    @Override
    public final void clear() {
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                ((iz) delegate).clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object element) {
        byte mode = this.mode;
        Object delegate = this.delegate;
        switch (mode) {
            case 0:
                // A non-ListEntry argument returns false without consulting b17; indexOf and
                // lastIndexOf return -1 the same way.
                if (!(element instanceof ListEntry)) {
                    return false;
                }
                ListEntry entry = (ListEntry) element;
                return ((b17) delegate).contains(entry);
            default:
                return ((iz) delegate).contains(element);
        }
    }

    @Override
    public final boolean containsAll(Collection elements) {
        byte mode = this.mode;
        Object delegate = this.delegate;
        switch (mode) {
            case 0:
                b17 list = (b17) delegate;
                return list.containsAll(elements);
            default:
                elements.getClass();
                return ((iz) delegate).containsAll(elements);
        }
    }

    @Override
    public final Object get(int index) {
        byte mode = this.mode;
        Object delegate = this.delegate;
        switch (mode) {
            case 0:
                // Each fetched element is cast to ListEntry, so a b17 holding another non-null
                // type at that index throws ClassCastException here.
                return (ListEntry) ((b17) delegate).get(index);
            default:
                return ((iz) delegate).get(index);
        }
    }

    @Override
    public final int indexOf(Object element) {
        byte mode = this.mode;
        Object delegate = this.delegate;
        switch (mode) {
            case 0:
                if (!(element instanceof ListEntry)) {
                    return -1;
                }
                ListEntry entry = (ListEntry) element;
                return ((b17) delegate).indexOf(entry);
            default:
                return ((iz) delegate).indexOf(element);
        }
    }

    @Override
    public final boolean isEmpty() {
        byte mode = this.mode;
        Object delegate = this.delegate;
        switch (mode) {
            case 0:
                return ((b17) delegate).isEmpty();
            default:
                return ((iz) delegate).isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        byte mode = this.mode;
        Object delegate = this.delegate;
        switch (mode) {
            case 0:
                // Mode 0 iterates with b17's listIterator, while mode 1 uses iz's iterator.
                return ((b17) delegate).listIterator();
            default:
                return ((iz) delegate).iterator();
        }
    }

    @Override
    public final int lastIndexOf(Object element) {
        byte mode = this.mode;
        Object delegate = this.delegate;
        switch (mode) {
            case 0:
                if (!(element instanceof ListEntry)) {
                    return -1;
                }
                ListEntry entry = (ListEntry) element;
                return ((b17) delegate).lastIndexOf(entry);
            default:
                return ((iz) delegate).lastIndexOf(element);
        }
    }

    @Override
    public final ListIterator listIterator() {
        byte mode = this.mode;
        Object delegate = this.delegate;
        switch (mode) {
            case 0:
                b17 list = (b17) delegate;
                return list.listIterator();
            default:
                return ((iz) delegate).listIterator();
        }
    }

    @Override
    public final Object remove(int index) {
        // Positional removal is refused in both modes; mode 1 still gives up elements through
        // removeFirst, removeLast, clear and the trimming after additions.
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public final boolean removeAll(Collection elements) {
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public final Object removeFirst() {
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                return ((iz) delegate).removeFirst();
        }
    }

    public final Object removeLast() {
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                return ((iz) delegate).removeLast();
        }
    }

    @Override
    public final void replaceAll(UnaryOperator operator) {
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public final boolean retainAll(Collection elements) {
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public final Object set(int index, Object element) {
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public final int size() {
        byte mode = this.mode;
        Object delegate = this.delegate;
        switch (mode) {
            case 0:
                return ((b17) delegate).size();
            default:
                // Mode 1 returns iz's c field directly, the same count that trimToLimit caps at
                // three.
                return ((iz) delegate).c;
        }
    }

    @Override
    public final void sort(Comparator comparator) {
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        byte mode = this.mode;
        Object delegate = this.delegate;
        switch (mode) {
            case 0:
                return ((b17) delegate).subList(fromIndex, toIndex);
            default:
                return ((iz) delegate).subList(fromIndex, toIndex);
        }
    }

    @Override
    public final Object[] toArray(Object[] array) {
        switch (mode) {
            case 0:
                // Both modes pass this wrapper itself to ei9, not the delegate; only mode 1 first
                // rejects a null array through getClass().
                return ei9.m0(this, array);
            default:
                array.getClass();
                return ei9.m0(this, array);
        }
    }

    @Override
    public final Object[] toArray() {
        switch (mode) {
            case 0:
                return ei9.l0(this);
            default:
                return ei9.l0(this);
        }
    }

    @Override
    public final ListIterator listIterator(int index) {
        byte mode = this.mode;
        Object delegate = this.delegate;
        switch (mode) {
            case 0:
                // Mode 0 builds an oz2 over b17 at the given index, whereas the no-argument
                // listIterator asks b17 directly.
                return new oz2((b17) delegate, index);
            default:
                return ((iz) delegate).listIterator(index);
        }
    }

    @Override
    public final boolean remove(Object element) {
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public final void add(int index, Object element) {
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                // Insertion at an index throws in both modes, so mode 1 takes new elements at its
                // ends through add, addAll, addFirst and addLast.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public final boolean addAll(int index, Collection elements) {
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
