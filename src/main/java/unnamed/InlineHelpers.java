package unnamed;

/** The shrinker's outlined string-builder steps. */
public final class InlineHelpers {
    private InlineHelpers() {
    }

    /** Appends the number and then the text, and returns the built string. */
    public static String appendLongAndBuild(StringBuilder builder, long value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
