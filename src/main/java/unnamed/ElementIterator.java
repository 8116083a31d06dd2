/*
 * Iterates over one of seven primitive-list types through the raw Iterator interface. Each
 * constructor tags the source with a kind code, and next() uses that code to pick the cast and the
 * elementAt call. The element count is read once at construction, so elements added or removed
 * later are not seen, and the walk stops at that fixed size. Iteration runs forward only, from
 * index 0, and remove is rejected for every kind.
 */
package unnamed;

import java.util.Iterator;

public final class ElementIterator implements Iterator {
    /**
     * Kind codes are 0 IntList, 1 DoubleList, 2 IntSeq, 3 FloatList, 4 ByteList, 5 ShortList and 6
     * CharList. Only the constructors set this field, so no other value occurs.
     */
    public final byte kind;
    public final Object source;
    /**
     * Position of the next element to return; it advances by one on each successful next() and
     * never passes size.
     */
    public int index;
    /**
     * Snapshot of the source's length, taken when the iterator is built.
     */
    public final int size;

    /**
     * CharList, ShortList and ByteList report their length through count(), and the other lists
     * through size(); either way the result is copied into size.
     */
    public ElementIterator(CharList source) {
        this.kind = (byte) 6;
        this.source = source;
        this.index = 0;
        this.size = source.count();
    }

    public ElementIterator(ShortList source) {
        this.kind = (byte) 5;
        this.source = source;
        this.index = 0;
        this.size = source.count();
    }

    public ElementIterator(IntSeq source) {
        this.kind = (byte) 2;
        this.source = source;
        this.index = 0;
        this.size = source.size();
    }

    public ElementIterator(IntList source) {
        this.kind = (byte) 0;
        this.source = source;
        this.index = 0;
        this.size = source.size();
    }

    public ElementIterator(DoubleList source) {
        this.kind = (byte) 1;
        this.source = source;
        this.index = 0;
        this.size = source.size();
    }

    public ElementIterator(FloatList source) {
        this.kind = (byte) 3;
        this.source = source;
        this.index = 0;
        this.size = source.size();
    }

    public ElementIterator(ByteList source) {
        this.kind = (byte) 4;
        this.source = source;
        this.index = 0;
        this.size = source.count();
    }

    @Override
    public final boolean hasNext() {
        // Every branch makes the same test, so the answer depends only on index and the size
        // snapshot. For a 3-element source, a call after the third next() checks 3 < 3 and returns
        // false.
        switch (kind) {
            case 0:
                return index < size;
            case 1:
                return index < size;
            case 2:
                return index < size;
            case 3:
                return index < size;
            case 4:
                return index < size;
            case 5:
                return index < size;
            default:
                return index < size;
        }
    }

    @Override
    public final Object next() {
        // Fields are copied to locals before branching. Each case reads index once, bumps it
        // before fetching, and reads the element at the old position.
        byte b = this.kind;
        Object obj = this.source;
        int i = this.size;
        Object ret = null;
        switch (b) {
            case 0:
                int i2 = this.index;
                // Past the end, the index stays where it is and control goes to
                // IterationErrors.noSuchElement; on that path ret keeps its starting null value.
                if (i2 < i) {
                    this.index = i2 + 1;
                    ret = ((IntList) obj).elementAt(i2);
                } else {
                    IterationErrors.noSuchElement();
                }
                return ret;
            case 1:
                int i3 = this.index;
                if (i3 < i) {
                    this.index = i3 + 1;
                    ret = ((DoubleList) obj).elementAt(i3);
                } else {
                    IterationErrors.noSuchElement();
                }
                return ret;
            case 2:
                int i4 = this.index;
                if (i4 < i) {
                    this.index = i4 + 1;
                    ret = ((IntSeq) obj).elementAt(i4);
                } else {
                    IterationErrors.noSuchElement();
                }
                return ret;
            case 3:
                int i5 = this.index;
                if (i5 < i) {
                    this.index = i5 + 1;
                    ret = ((FloatList) obj).elementAt(i5);
                } else {
                    IterationErrors.noSuchElement();
                }
                return ret;
            case 4:
                int i6 = this.index;
                if (i6 < i) {
                    this.index = i6 + 1;
                    ret = ((ByteList) obj).elementAt(i6);
                } else {
                    IterationErrors.noSuchElement();
                }
                return ret;
            case 5:
                int i7 = this.index;
                if (i7 < i) {
                    this.index = i7 + 1;
                    ret = ((ShortList) obj).elementAt(i7);
                } else {
                    IterationErrors.noSuchElement();
                }
                return ret;
            // Kind 6 is handled here, so the CharList cast sits in the default branch.
            default:
                int i9 = this.index;
                if (i9 < i) {
                    this.index = i9 + 1;
                    ret = ((CharList) obj).elementAt(i9);
                } else {
                    IterationErrors.noSuchElement();
                }
                return ret;
        }
    }

    @Override
    public final void remove() {
        // Every kind throws, so elements can never be removed through this iterator.
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException();
            case 1:
                throw new UnsupportedOperationException();
            case 2:
                throw new UnsupportedOperationException();
            case 3:
                throw new UnsupportedOperationException();
            case 4:
                throw new UnsupportedOperationException();
            case 5:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }
}
