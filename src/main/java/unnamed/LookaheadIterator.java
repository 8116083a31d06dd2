/*
 * Implements a read-only iterator on top of computeNext, which must either set state to 1 with
 * nextValue filled in or set state to 2 when there are no more elements.
 */
package unnamed;

import java.util.Iterator;

public abstract class LookaheadIterator implements Iterator, ReadOnlyMarker {
    public Object nextValue;
    public byte state;

    @Override // java.util.Iterator
    public final boolean hasNext() {
        byte b = this.state;
        if (b != 0) {
            if (b != 1) {
                if (b != 2) {
                    Logger3.illegalState("hasNext called when the iterator is in the FAILED state.");
                    return false;
                }
                return false;
            }
            return true;
        }
        // State 3 is set before computeNext so that if computeNext throws or leaves it unchanged,
        // later hasNext calls report the failed state instead of computing again.
        this.state = (byte) 3;
        computeNext();
        if (this.state == 1) {
            return true;
        }
        return false;
    }

    @Override // java.util.Iterator
    public final Object next() {
        byte b = this.state;
        if (b != 1) {
            if (b != 2) {
                this.state = (byte) 3;
                computeNext();
                if (this.state == 1) {
                    // Resetting to 0 consumes the value, so the following call computes the next
                    // one.
                    this.state = (byte) 0;
                    return this.nextValue;
                }
            }
            IteratorErrors.noSuchElement();
            return null;
        } else {
            this.state = (byte) 0;
            return this.nextValue;
        }
    }

    public abstract void computeNext();

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
