/*
 * Iterator over exactly one element. The first next returns the element and sets consumed. After
 * that, hasNext is false and next calls Checks.noSuchElement.
 */
package unnamed;

public final class SingleElementIterator extends BaseIterator2 {
    public boolean consumed;
    public final Object element;

    public SingleElementIterator(Object element) {
        super((byte) 4);
        this.element = element;
    }

    @Override
    public final boolean hasNext() {
        return !consumed;
    }

    @Override
    public final Object next() {
        if (!consumed) {
            consumed = true;
            return element;
        }
        Checks.noSuchElement();
        return null;
    }
}
