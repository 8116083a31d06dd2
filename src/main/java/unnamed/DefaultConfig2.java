/*
 * A final HeaderFooterFormats subclass, built empty or from an existing instance.
 */
package unnamed;

public final class DefaultConfig2 extends HeaderFooterFormats {

    public DefaultConfig2() {
    }

    public DefaultConfig2(HeaderFooterFormats headerFooterFormats) {
        super(headerFooterFormats);
    }
}
