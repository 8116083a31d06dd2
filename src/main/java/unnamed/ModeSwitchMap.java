/*
 * Table from Mode ordinals to switch case labels; only slot 2 maps to 1, and all others stay 0.
 */
package unnamed;

public abstract class ModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$Mode;

    static {
        int[] cases = new int[Mode.values().length];
        try {
            cases[2] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Mode = cases;
    }
}
