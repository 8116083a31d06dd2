/*
 * Exposes one shared OptionHandler instance through INSTANCE; it adds no members.
 */
package unnamed;

public final class DefaultHandler implements OptionHandler {
    public static final DefaultHandler INSTANCE = new DefaultHandler();
}
