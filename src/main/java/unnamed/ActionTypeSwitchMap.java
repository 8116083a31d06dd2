/*
 * Holds a switch lookup table sized to the number of AdAction$ActionType values, with case numbers
 * 1 to 5 written into fixed slots and every other slot left at 0.
 */
package unnamed;

import ads_mobile_sdk.AdAction$ActionType;

public abstract class ActionTypeSwitchMap {
    public static final int[] $SwitchMap$ads_mobile_sdk$AdAction$ActionType = new int[AdAction$ActionType.values().length];

    static {
        // Each write has its own NoSuchFieldError guard, so a failure on one slot does not stop
        // the writes after it.
        try {
            $SwitchMap$ads_mobile_sdk$AdAction$ActionType[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ads_mobile_sdk$AdAction$ActionType[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ads_mobile_sdk$AdAction$ActionType[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ads_mobile_sdk$AdAction$ActionType[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ads_mobile_sdk$AdAction$ActionType[6] = 5;
        } catch (NoSuchFieldError e) {
        }
    }
}
