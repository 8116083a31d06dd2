/*
 * Translates AdComponents.Type ordinals into small case numbers: the table has one slot per
 * constant, and ordinals 3, 4, 2, 5 and 6 map to 1 through 5 in that order.
 */
package unnamed;

import ads_mobile_sdk.AdComponents;

// Maps enum ordinals to switch case labels.
public abstract class AdTypeSwitchMapHolder {
    /**
     * Sized from values() so every ordinal has a slot; ordinals not listed below stay 0.
     */
    public static final int[] $SwitchMap$ads_mobile_sdk$AdComponents$Type = new int[AdComponents.Type.values().length];

    static {
        try {
            $SwitchMap$ads_mobile_sdk$AdComponents$Type[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads_mobile_sdk$AdComponents$Type[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads_mobile_sdk$AdComponents$Type[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads_mobile_sdk$AdComponents$Type[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads_mobile_sdk$AdComponents$Type[6] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
