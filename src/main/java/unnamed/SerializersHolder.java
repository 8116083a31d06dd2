/*
 * Builds one static Clock from the default key holder and the fixed argument 11 at class
 * initialization.
 */
package unnamed;

public final class SerializersHolder {
    public static final Clock defaultSerializer;

    static {
        KeyHolder keyHolder = KeyHolders.defaultKey;
        defaultSerializer = new Clock(keyHolder, 11);
    }
}
