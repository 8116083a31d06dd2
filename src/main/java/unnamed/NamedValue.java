/*
 * Concrete pairing of a value with a name, built on NamedValueBase.
 */
package unnamed;

public final class NamedValue extends NamedValueBase {

    public NamedValue(Object value, String name) {
        super(value, name);
    }

}
