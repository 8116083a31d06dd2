/*
 * Holds a class together with its factory; both fields are fixed at construction.
 */
package unnamed;

public final class ClassProvider {
    public final Class<? extends Object> type;
    public final PrimitiveFactory factory;

    public ClassProvider(Class<? extends Object> type, PrimitiveFactory factory) {
        this.factory = factory;
        this.type = type;
    }
}
