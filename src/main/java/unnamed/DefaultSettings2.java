/*
 * Builds the shared ConfigHolder CONFIG once, from a SerialBuilder, when the class initializes.
 */
package unnamed;

public abstract class DefaultSettings2 {
    public static final ConfigHolder CONFIG;

    static {
        SerialBuilder builder = new SerialBuilder((byte) 29);
        CONFIG = new ConfigHolder(builder, (byte) 1);
    }

}
