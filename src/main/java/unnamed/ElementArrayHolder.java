/*
 * Exposes a caller-supplied Element array as an ElementSource, storing the reference without
 * copying it.
 */
package unnamed;

public final class ElementArrayHolder implements ElementSource {
    public final Element[] elements;

    public ElementArrayHolder(Element[] elements) {
        this.elements = elements;
    }
}
