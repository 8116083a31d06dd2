package unnamed;

/**
 * Hands on to Compose's TextRange members (min, max, length) for Java callers: TextRange is an inline
 * class over one long (start in the high 32 bits, end in the low 32, as UiHelpers.packRange packs it),
 * so its members are out of Java's reach.
 */
public final class TextRangeOps {
    private TextRangeOps() {
    }

    public static int getMin(long packed) {
        return Math.min((int) (packed >> 32), (int) packed);
    }

    public static int getMax(long packed) {
        return Math.max((int) (packed >> 32), (int) packed);
    }

    public static int getLength(long packed) {
        return getMax(packed) - getMin(packed);
    }
}
