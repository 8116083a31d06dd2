package unnamed;

/** Compose's Color equality on packed colours (Color.value as a long), under the callers' names: hands on to ==. */
public final class ColorEquality {
    private ColorEquality() {
    }

    public static boolean same(long first, long second) {
        return first == second;
    }

    public static boolean matches(long first, long second) {
        return first == second;
    }
}
