package unnamed;

/** The shrinker's string-building helper under the name AppHelpers2 calls: hands on to StringConcat.join. */
public final class TextParts {
    private TextParts() {}

    public static String join(Object... parts) {
        return StringConcat.join(parts);
    }
}
