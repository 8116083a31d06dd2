package unnamed;

/** The shrinker's outlined name for compose-ui-unit's TextUnitKt: sp values as the packed long. */
public final class TextUnitKt {
    private TextUnitKt() {
    }

    /** Int.sp */
    public static long l(int value) {
        return TextUnits.sp(value);
    }

    /** Double.sp */
    public static long k(double value) {
        return TextUnits.sp(value);
    }
}
