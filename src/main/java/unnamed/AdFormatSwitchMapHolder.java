/*
 * Builds a static lookup table sized to the number of vz0$d constants that maps positions 3, 4, 2,
 * 5 and 6 to the case numbers 1 to 5, leaving every other slot at 0.
 */
package unnamed;

import ads_mobile_sdk.vz0$d;

public abstract class AdFormatSwitchMapHolder {
    public static final int[] $SwitchMap$ads_mobile_sdk$vz0$d = new int[vz0$d.values().length];

    static {
        // Each assignment has its own try, so a NoSuchFieldError from one is swallowed and the
        // remaining assignments still run.
        try {
            $SwitchMap$ads_mobile_sdk$vz0$d[3] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$ads_mobile_sdk$vz0$d[4] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$ads_mobile_sdk$vz0$d[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            $SwitchMap$ads_mobile_sdk$vz0$d[5] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            $SwitchMap$ads_mobile_sdk$vz0$d[6] = 5;
        } catch (NoSuchFieldError unused5) {
        }
    }
}
