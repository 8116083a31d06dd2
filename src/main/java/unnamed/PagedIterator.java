/*
 * Final subclass that adds nothing to IteratorBase; it passes the source and starting index
 * straight to the base constructor.
 */
package unnamed;

public final class PagedIterator extends IteratorBase {
    public PagedIterator(IteratorSource source, int index) {
        super(source, index);
    }
}
