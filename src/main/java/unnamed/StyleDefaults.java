/*
 * Groups shared style constants: two values packed by toSp from 14 and 20, an easing, a bias
 * preset, plain dp sizes and a packed minimum scale.
 */
package unnamed;

public abstract class StyleDefaults {
    public static final VerticalBias defaultAnimationSpec = Presets.defaultBias;
    /**
     * toSp runs once at class initialization, so these values are fixed for the process.
     */
    public static final long SHORT_DURATION = StatementEvaluator.toSp(14);
    public static final ak2 EASING = ak2.e;
    public static final long LONG_DURATION = StatementEvaluator.toSp(20);
    public static final byte ICON_STEP = 5;
    public static final float DEFAULT_DIMEN_DP = 12.0f;
    public static final float DEFAULT_ICON_SIZE_DP = 8.0f;
    public static final float MATERIAL_ICON_SIZE_DP = 24.0f;
    public static final float UNIT_DIMEN_DP = 1.0f;
    public static final float SMALL_DIMEN_DP = 8.0f;
    public static final long MIN_SCALE = StatementEvaluator.packFloat(0.1f, 4294967296L);
}
