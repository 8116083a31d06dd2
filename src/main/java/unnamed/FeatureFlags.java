/*
 * Holds one boolean flag, read once from the flag store when the class loads, with a default of
 * false.
 */
package unnamed;

public final class FeatureFlags {
    public static final BooleanFlag flag = FlagStore.instance.getBooleanFlag("45752928", false);
}
