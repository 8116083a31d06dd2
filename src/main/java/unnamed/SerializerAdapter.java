/*
 * Subclass of wp2 that passes its eq2 node to the superclass constructor and adds nothing.
 */
package unnamed;

public final class SerializerAdapter extends wp2 {
    public SerializerAdapter(eq2 node) {
        super(node);
    }
}
