package unnamed;

/**
 * The shrinker's boxed Dp as its Java callers use it for local arithmetic (Compose's Dp is an inline
 * class Java cannot build): the value a in dp, compared as Dp.compareTo compares (Float.compare).
 */
public final class BoxedDp implements Comparable<BoxedDp> {
    public final float a;

    public BoxedDp(float value) {
        a = value;
    }

    /** Dp.compareTo on two raw dp values. */
    public static int a(float x, float y) {
        return Float.compare(x, y);
    }

    @Override
    public int compareTo(BoxedDp other) {
        return Float.compare(a, other.a);
    }
}
