/*
 * Final binding that forwards its registry, type and key to BaseBinding.
 */
package unnamed;

public final class TypedBinding extends BaseBinding {
    public TypedBinding(Registry registry, Class type, Object key) {
        super(registry, type, key);
    }
}
