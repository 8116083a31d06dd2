/*
 * Shared icon constants: a provided spacing key and a default 48 by 48 size packed into one long.
 */
package unnamed;

public abstract class IconDefaults {
    public static final ProvidableKey defaultSpacing = new ProvidableKey(new SpacingHolder((byte) 10), (byte) 1);
    public static final long defaultSize = Checks.packSize(48.0f, 48.0f);
}
