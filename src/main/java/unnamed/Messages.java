package unnamed;

/** The shrinker's outlined message text of a range check: prefix, first, middle, second, suffix. */
public final class Messages {
    private Messages() {
    }

    public static String formatRange(int first, int second, String prefix, String middle, String suffix) {
        return prefix + first + middle + second + suffix;
    }
}
