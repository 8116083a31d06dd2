/*
 * Singleton element factory whose create returns a new PersistentStateNode on every call. Equality
 * is by identity and the hash code is a fixed constant, so the shared INSTANCE matches itself
 * consistently.
 */
package unnamed;

final class PersistentStateFactory extends ElementFactoryBase {
    public static final PersistentStateFactory INSTANCE = new PersistentStateFactory();

    public PersistentStateFactory() {
    }

    @Override
    public final ElementNode create() {
        return new PersistentStateNode();
    }

    @Override
    public final void update(ElementNode node) {
        PersistentStateNode persistentStateNode = (PersistentStateNode) node;
    }

    @Override
    public final boolean equals(Object other) {
        return other == this;
    }

    @Override
    public final int hashCode() {
        return 1019320052;
    }
}
