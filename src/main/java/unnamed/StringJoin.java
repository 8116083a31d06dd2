package unnamed;

/** The string concatenation of three parts that R8 outlined from its callers. */
public final class StringJoin {
    private StringJoin() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String join3(String first, String second, String third) {
        return first + second + third;
    }
}
