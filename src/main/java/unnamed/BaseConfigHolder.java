/*
 * Exposes one shared ByteDispatchFunction, built with byte 3, as default.
 */
package unnamed;

public abstract class BaseConfigHolder implements ConfigSource {
    public static final ByteDispatchFunction DEFAULT_INSTANCE = new ByteDispatchFunction((byte) 3);
}
