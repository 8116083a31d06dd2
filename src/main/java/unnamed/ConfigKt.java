package unnamed;

/**
 * Day-light hours per month (Calendar.MONTH, 0 = January) in Budapest local time, read by
 * App.applyTheme below API 29: the light theme applies from shiftWidths[month] (first full hour
 * after sunrise) until shiftOffsets[month] (the hour of sunset), the dark theme otherwise.
 */
public final class ConfigKt {
    public static final int[] shiftWidths = {8, 7, 6, 6, 5, 5, 5, 6, 7, 7, 7, 8};
    public static final int[] shiftOffsets = {16, 17, 18, 19, 20, 20, 20, 20, 19, 18, 16, 16};

    private ConfigKt() {
    }
}
