package unnamed;

/**
 * TextUnit values (Compose's Int.sp, Double.sp, Double.em: the packed long) under the names of R8's
 * merged helper that built them. Theme members of that helper (localTheme, localColors, font weights,
 * routingRow) are not written here.
 */
public final class ColorTokens {
    private ColorTokens() {
    }

    public static long sp(int value) {
        return TextUnits.sp(value);
    }

    public static long textUnit(int value) {
        return TextUnits.sp(value);
    }

    public static long fromInt(int value) {
        return TextUnits.sp(value);
    }

    public static long ofInt(int value) {
        return TextUnits.sp(value);
    }

    public static long get(int value) {
        return TextUnits.sp(value);
    }

    public static long fromDouble(double value) {
        return TextUnits.sp(value);
    }

    public static long em(double value) {
        return TextUnits.em(value);
    }

    /** A size as a fraction of the font size (em). */
    public static long ofFraction(double value) {
        return TextUnits.em(value);
    }
}
