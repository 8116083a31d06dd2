/*
 * An abstract, read-only random-access List whose static factories choose a representation by
 * size: no elements give the shared EmptyList.EMPTY, one element a ReversedOrSingletonList, and
 * more an EmptyList over an array. Subclasses supply size and get. indexOf, lastIndexOf, equals,
 * hashCode, forEach and copyIntoArray walk the list through those two methods. The index-based
 * mutators, replaceAll and sort are final here and throw UnsupportedOperationException. Sublists
 * follow the same size rules and otherwise become a ListSlice view over this list.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.RandomAccess;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.UnaryOperator;

public abstract class ImmutableList extends FrozenCollection implements List, RandomAccess {
    /**
     * Threshold that contains compares the indexOf result against; it is assigned in the static
     * initializer below.
     */
    public static final int ZERO;

    static {
        ZERO = 0;
    }

    /**
     * Builds a list from the first count slots of elements and ignores any slots past count. For a
     * count of 2 or more nothing is null-checked here, so copyOfCollection and ofTwo run
     * ComposeHelpers.checkNoNulls first.
     */
    public static ImmutableList of(int count, Object[] elements) {
        if (count == 0) {
            return EmptyList.EMPTY;
        }

        Object[] array;
        // A single element is rejected by requireNonNull if it is null, and otherwise wrapped in a
        // ReversedOrSingletonList.
        if (count == 1) {
            Object element = elements[0];
            Objects.requireNonNull(element);
            return new ReversedOrSingletonList(element);
        } else {
            // A longer array is trimmed to count. For example, count 3 with an array of length 8
            // copies slots 0 to 2 into a new array of length 3.
            if (count < elements.length) {
                array = Arrays.copyOf(elements, count);
            } else {
                // When count equals the array length, the caller's array itself becomes the
                // backing store, so it must not be changed afterwards.
                array = elements;
            }

            return new EmptyList(array);
        }
    }

    public static CheckUtils builder() {
        return new CheckUtils(4);
    }

    /**
     * Copies any Iterable. Collections go through copyOfCollection; anything else is drained from
     * a single iterator.
     */
    public static ImmutableList copyOf(Iterable iterable) {
        if (iterable instanceof Collection) {
            return copyOfCollection((Collection) iterable);
        } else {
            Iterator iterator = iterable.iterator();
            // Peeking ahead once lets zero or one element skip the builder: the empty case returns
            // the shared EMPTY and a single element becomes a ReversedOrSingletonList.
            if (!iterator.hasNext()) {
                return EmptyList.EMPTY;
            } else {
                Object obj = iterator.next();
                if (!iterator.hasNext()) {
                    return new ReversedOrSingletonList(obj);
                } else {
                    // With two or more elements, the element already taken and all remaining ones
                    // are added to a CheckUtils builder, whose build produces the list.
                    CheckUtils vb = new CheckUtils(4);
                    vb.addElement(obj);
                    while (iterator.hasNext()) {
                        vb.addElement(iterator.next());
                    }

                    return vb.build();
                }
            }
        }
    }

    /**
     * Turns a collection into an ImmutableList and reuses existing frozen data where it can.
     */
    public static ImmutableList copyOfCollection(Collection collection) {
        if (collection instanceof FrozenCollection) {
            ImmutableList list = ((FrozenCollection) collection).asList();
            ImmutableList result = list;
            // A partial view is copied out through toArray into a fresh array and rebuilt with of.
            // A list that is not a partial view is returned as it is, without copying.
            if (list.isPartialView()) {
                Object[] array = list.toArray(FrozenCollection.EMPTY_ARRAY);
                result = of(array.length, array);
            }

            return result;
        } else {
            // Other collections are snapshotted with toArray and checked for null elements. The
            // result then owns the array, because of keeps it when its length matches the count.
            Object[] array = collection.toArray();
            ComposeHelpers.checkNoNulls(array.length, array);
            return of(array.length, array);
        }
    }

    /**
     * Two-element factory. Nulls are checked first because of does not check them for counts above
     * one.
     */
    public static ImmutableList ofTwo(Object first, Object second) {
        Object[] array = new Object[]{first, second};
        ComposeHelpers.checkNoNulls(2, array);
        return of(2, array);
    }

    @Override
    public final ImmutableList asList() {
        return this;
    }

    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int index, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int copyIntoArray(Object[] target) {
        int size = this.size();

        for (int i = 0; i < size; ++i) {
            target[i] = this.get(i);
        }

        return size;
    }

    @Override
    public boolean contains(Object element) {
        boolean found;
        // Membership reduces to indexOf, so null is never contained.
        if (this.indexOf(element) >= ZERO) {
            found = true;
        } else {
            found = false;
        }

        return found;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof List)) {
            return false;
        } else {
            List list = (List) other;
            int size = this.size();
            int otherSize = list.size();
            if (size != otherSize) {
                return false;
            } else {
                // Lists without RandomAccess are walked with two iterators instead of get, since
                // indexed access on such lists can be slow.
                if (!(list instanceof RandomAccess)) {
                    Iterator iterator = this.iterator();
                    Iterator otherIterator = list.iterator();

                    while (iterator.hasNext()) {
                        if (otherIterator.hasNext() == false
                                || UiHelpers2.equalsNullSafe(iterator
                                .next(), otherIterator.next()) == false) {
                            return false;
                        }
                    }

                    // The sizes already matched, so this final check only catches the other
                    // iterator yielding more elements than its size reported.
                    return !otherIterator.hasNext();
                }

                for (int i = 0; i < size; ++i) {
                    if (UiHelpers2.equalsNullSafe(this.get(i), list
                            .get(i)) == false) {
                        return false;
                    }
                }

                return true;
            }
        }
    }

    @Override
    public void forEach(Consumer consumer) {
        // Calling getClass throws NullPointerException for a null consumer before any element is
        // visited.
        consumer.getClass();
        int size = this.size();

        for (int i = 0; i < size; ++i) {
            consumer.accept(this.get(i));
        }
    }

    @Override
    public final int hashCode() {
        int size = this.size();
        int hash = 1;

        for (int i = 0; i < size; ++i) {
            hash = ~~(hash * 31
                    + this.get(i).hashCode());
        }

        return hash;
    }

    @Override
    public ObjectIterator unmodifiableIterator() {
        return this.iteratorAt(0);
    }

    @Override
    public int indexOf(Object element) {
        // A null query returns -1 at once. For a non-null query, equals is called on the query,
        // not on the stored element.
        if (element == null) {
            return -1;
        } else {
            int size = this.size();

            for (int i = 0; i < size; ++i) {
                if (element.equals(this.get(i))) {
                    return i;
                }
            }

            return -1;
        }
    }

    @Override
    public int lastIndexOf(Object element) {
        if (element == null) {
            return -1;
        } else {
            // Scans backward from the last index. For [a, b, a], lastIndexOf(a) matches at 2
            // immediately. An empty list starts at -1 and returns -1 without calling get.
            int index = this.size() - 1;

            while (true) {
                if (index < 0) {
                    index = -1;
                    break;
                }

                if (element.equals(this.get(index))) {
                    break;
                }

                --index;
            }

            return index;
        }
    }

    @Override
    public ListIterator listIterator() {
        return this.iteratorAt(0);
    }

    /**
     * Creates an iterator starting at index, given this list and its current size. listIterator,
     * listIterator(int) and unmodifiableIterator all delegate here.
     */
    public IndexedIterator iteratorAt(int index) {
        return new PositionalIterator(this, this.size(), index);
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void replaceAll(UnaryOperator operator) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void sort(Comparator comparator) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Spliterator spliterator() {
        return ObjectEncoderBase.createIntStream(
                this.size(), 1296, new ElementAt(this, (byte) 0), null);
    }

    @Override
    public List subList(int fromIndex, int toIndex) {
        return this.subListOf(fromIndex, toIndex);
    }

    public ImmutableList trimmed() {
        if (this.size() <= 1) {
            return this;
        } else {
            return new ReversedOrSingletonList(this);
        }
    }

    /**
     * Validates the bounds against size with RegionUiUtils.checkPositionIndexes, then picks a
     * result by length: the full range returns this, length 0 the shared EMPTY, length 1 a
     * singleton of that element, and anything longer a view.
     */
    public ImmutableList subListOf(int index, int toIndex) {
        RegionUiUtils.checkPositionIndexes(index, toIndex, this
                .size());
        int size = toIndex
                - index;
        if (size == this.size()) {
            return this;
        } else if (size == 0) {
            return EmptyList.EMPTY;
        } else if (size == 1) {
            Object element = this.get(index);
            return new ReversedOrSingletonList(element);
        } else {
            return subListView(index, toIndex);
        }
    }

    @Override
    public ListIterator listIterator(int index) {
        return this.iteratorAt(index);
    }

    /**
     * A view starting at index with toIndex - index elements. For example, subListOf(1, 4) on a
     * five-element list becomes ListSlice(this, 1, 3).
     */
    public ImmutableList subListView(int index, int toIndex) {
        return new ListSlice(this, index, toIndex - index);
    }
}
