/*
 * Builds lookup tables from enum ordinals to dense case numbers when the class loads. Each array
 * is sized by its enum's constant count, and slots left unset stay 0. Only the ProgressFailure
 * table is assigned to the public field $SwitchMap$unnamed$g00.
 */
package unnamed;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$unnamed$g00;

    static {
        // PlaybackFailure ordinals 0 to 3 map in order to cases 1 to 4.
        int[] playbackFailureMap = new int[PlaybackFailure.values().length];
        try {
            playbackFailureMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            playbackFailureMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            playbackFailureMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            playbackFailureMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        // LoadFailure swaps order: ordinal 1 takes case 1 and ordinal 0 takes case 2.
        int[] loadFailureMap = new int[LoadFailure.values().length];
        try {
            loadFailureMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            loadFailureMap[0] = 2;
        } catch (NoSuchFieldError e) {}
        // FlushError ordinals 1, 3, 2, 4 and 0 take cases 1 to 5, so ordinal 0 ends up as case 5.
        int[] flushErrorMap = new int[FlushError.values().length];
        try {
            flushErrorMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            flushErrorMap[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            flushErrorMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            flushErrorMap[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            flushErrorMap[0] = 5;
        } catch (NoSuchFieldError e) {}
        // Only ordinal 1 gets a case, 1. Every other ProgressFailure ordinal reads 0.
        int[] progressFailureMap = new int[ProgressFailure.values().length];
        try {
            progressFailureMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$g00 = progressFailureMap;
        // PlayStatus ordinals 1 to 4 take cases 1 to 4, and ordinal 0 stays 0.
        int[] playStatusMap = new int[PlayStatus.values().length];
        try {
            playStatusMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            playStatusMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            playStatusMap[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            playStatusMap[4] = 4;
        } catch (NoSuchFieldError e) {}
        // TileSelection ordinals 1, 0 and 2 take cases 1, 2 and 3.
        int[] tileSelectionMap = new int[TileSelection.values().length];
        try {
            tileSelectionMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            tileSelectionMap[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            tileSelectionMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        // PlayGuidance and ServerAttribute share one pattern: ordinals 2, 3, 0 and 1 take cases 1
        // to 4.
        int[] playGuidanceMap = new int[PlayGuidance.values().length];
        try {
            playGuidanceMap[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            playGuidanceMap[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            playGuidanceMap[0] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            playGuidanceMap[1] = 4;
        } catch (NoSuchFieldError e) {}
        int[] serverAttributeMap = new int[ServerAttribute.values().length];
        try {
            serverAttributeMap[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            serverAttributeMap[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            serverAttributeMap[0] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            serverAttributeMap[1] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
