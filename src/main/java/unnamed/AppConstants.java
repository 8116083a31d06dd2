/*
 * Holds one shared MenuCallbackHandler, built from the byte value 27.
 */
package unnamed;

public abstract class AppConstants {
    public static final MenuCallbackHandler DEFAULT_CONFIG = new MenuCallbackHandler((byte) 27);
}
