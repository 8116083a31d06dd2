/*
 * Builds ordinal-to-case tables so that switches over the enums can use small case numbers; only
 * the BoolFlag table is published.
 */
package unnamed;

public abstract class EnumOrdinalMap {
    public static final int[] $SwitchMap$unnamed$p67;

    static {
        int[] iArr = new int[LifecycleStatus.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        // Ordinals 0, 1 and 2 map to cases 1, 2 and 3; any other ordinal stays 0.
        int[] iArr2 = new int[BoolFlag.values().length];
        try {
            iArr2[0] = 1;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr2[1] = 2;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr2[2] = 3;
        } catch (NoSuchFieldError unused5) {
        }
        $SwitchMap$unnamed$p67 = iArr2;
    }
}
