/*
 * Iterator that yields one value, which may be null: hasNext stays true until the first next, and
 * any later next goes to CollectionErrors.noSuchElement.
 */
package unnamed;

public final class SingleElementIterator2 extends ObjectIterator {
    public boolean consumed;
    public final Object value;

    public SingleElementIterator2(Object value) {
        this.value = value;
    }

    @Override
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override
    public final Object next() {
        if (!this.consumed) {
            this.consumed = true;
            return this.value;
        } else {
            CollectionErrors.noSuchElement();
            return null;
        }
    }
}
