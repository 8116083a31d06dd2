package unnamed;

// Maps enum ordinals to the case labels of a switch
public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$SwitchedEnum;

    static {
        // Only the first ordinal maps to label 1; the rest stay 0.
        int[] map = new int[SwitchedEnum.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$SwitchedEnum = map;
    }
}
