package unnamed;

/** Date keys (yyyymmdd as int) in calendar order. */
public final class DatePickerKt {
    private DatePickerKt() {}

    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }
}
