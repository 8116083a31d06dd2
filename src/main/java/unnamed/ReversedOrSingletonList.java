/*
 * Immutable list with two modes fixed at construction: kind 0 shows another ImmutableList in
 * reverse, turning each index i into size - 1 - i, and kind 1 holds a single non-null element.
 * Every override switches on kind. It then maps the call onto the wrapped list, answers directly
 * for the single element, or defers to ImmutableList. Reversed mode makes no copy, so each read
 * goes through to the forward list.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Spliterator;

public final class ReversedOrSingletonList extends ImmutableList {
    // 0: reversed view of the list in value, 1: list holding value as its only element
    public final byte kind;
    /**
     * Holds the forward list in kind 0 and the element itself in kind 1.
     */
    public final transient Object value;

    public ReversedOrSingletonList(Object value) {
        this.kind = (byte) 1;
        // getClass throws on null, so a null element is rejected at construction.
        value.getClass();
        this.value = value;
    }

    public ReversedOrSingletonList(ImmutableList forward) {
        this.kind = (byte) 0;
        this.value = forward;
    }

    @Override
    public boolean contains(Object target) {
        switch (this.kind) {
            case 0:
                // Order does not affect membership, so the forward list answers directly.
                return ((ImmutableList) this.value).contains(target);
            default:
                return super.contains(target);
        }
    }

    @Override
    public final boolean isPartialView() {
        switch (this.kind) {
            case 0:
                ImmutableList immutableList = (ImmutableList) this.value;
                return immutableList.isPartialView();
            default:
                return false;
        }
    }

    @Override
    public final Object get(int index) {
        switch (this.kind) {
            case 0:
                ImmutableList immutableList = (ImmutableList) this.value;
                ClassifierKt.checkElementIndex(index, immutableList.size());
                // Index i reads forward index size - 1 - i; with size 5, index 0 reads 4 and index
                // 4 reads 0.
                return immutableList.get((immutableList.size() - 1) - index);
            default:
                // Only index 0 passes the check for the single element.
                ClassifierKt.checkElementIndex(index, 1);
                return this.value;
        }
    }

    @Override
    public ReadOnlyIterator objectIterator() {
        switch (this.kind) {
            case 1:
                return new SingleElementIterator2(this.value);
            default:
                return super.objectIterator();
        }
    }

    @Override
    public int indexOf(Object target) {
        int indexOf;
        switch (this.kind) {
            case 0:
                ImmutableList immutableList = (ImmutableList) this.value;
                // The first match in reverse order is the last match going forward: with size 5
                // and matches at forward 1 and 3, lastIndexOf gives 3, which maps to 1.
                indexOf = immutableList.lastIndexOf(target);
                if (indexOf >= 0) {
                    return (immutableList.size() - 1) - indexOf;
                }
                return -1;
            default:
                return super.indexOf(target);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return createListIterator(0);
            default:
                return objectIterator();
        }
    }

    @Override
    public int lastIndexOf(Object target) {
        int lastIndexOf;
        switch (this.kind) {
            case 0:
                ImmutableList immutableList = (ImmutableList) this.value;
                // Mirrors indexOf, so the first match going forward becomes the last match in
                // reverse.
                lastIndexOf = immutableList.indexOf(target);
                if (lastIndexOf >= 0) {
                    return (immutableList.size() - 1) - lastIndexOf;
                }
                return -1;
            default:
                return super.lastIndexOf(target);
        }
    }

    @Override
    public ListIterator listIterator() {
        switch (this.kind) {
            case 0:
                return createListIterator(0);
            default:
                return super.listIterator();
        }
    }

    @Override
    public final int size() {
        switch (this.kind) {
            case 0:
                ImmutableList immutableList = (ImmutableList) this.value;
                return immutableList.size();
            default:
                return 1;
        }
    }

    @Override
    public Spliterator spliterator() {
        switch (this.kind) {
            case 1:
                return Collections.singleton(this.value).spliterator();
            default:
                return super.spliterator();
        }
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        switch (this.kind) {
            case 0:
                return subListOf(fromIndex, toIndex);
            default:
                return subListOf(fromIndex, toIndex);
        }
    }

    @Override
    public ImmutableList trimmed() {
        switch (this.kind) {
            case 0:
                ImmutableList immutableList = (ImmutableList) this.value;
                return immutableList;
            default:
                return super.trimmed();
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                // A single element prints in brackets, e.g. [x].
                return "[" + this.value.toString() + "]";
            default:
                return super.toString();
        }
    }

    @Override
    public final ImmutableList subListOf(int fromIndex, int toIndex) {
        ImmutableList self = this;
        switch (this.kind) {
            case 0:
                ImmutableList forward = (ImmutableList) this.value;
                // Bounds are mirrored: with size 5, the range from 1 to 3 selects forward
                // positions 2 to 4.
                ClassifierKt.checkPositionIndexes(fromIndex, toIndex, forward.size());
                return forward.subListOf(forward.size() - toIndex, forward.size() - fromIndex).trimmed();
            default:
                ClassifierKt.checkPositionIndexes(fromIndex, toIndex, 1);
                // For one element the valid ranges are 0..0 and 1..1, both empty, and 0..1, which
                // returns this list as it is.
                return fromIndex == toIndex ? EmptyList.INSTANCE : self;
        }
    }

    @Override
    public ListIterator listIterator(int index) {
        switch (this.kind) {
            case 0:
                return createListIterator(index);
            default:
                return super.listIterator(index);
        }
    }
}
