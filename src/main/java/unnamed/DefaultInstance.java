/*
 * Exposes one shared BaseInstance subclass instance through INSTANCE; it adds no members.
 */
package unnamed;

public final class DefaultInstance extends BaseInstance {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
