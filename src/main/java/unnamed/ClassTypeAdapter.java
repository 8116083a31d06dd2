/*
 * Type adapter bound to one Class, which it passes unchanged to its base.
 */
package unnamed;

public final class ClassTypeAdapter extends TypeAdapterBase {
    public ClassTypeAdapter(Class cls) {
        super(cls);
    }
}
