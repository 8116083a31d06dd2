package unnamed;

/**
 * The shrinker's boxed Dp as its Java callers use it for local arithmetic (Compose's Dp is an inline
 * class Java cannot build): the value a in dp, compared as Dp.compareTo compares (Float.compare).
 */
public final class vq1 implements Comparable<vq1> {
    public final float a;

    public vq1(float value) {
        a = value;
    }

    /** Dp.compareTo on two raw dp values. */
    public static int a(float x, float y) {
        return Float.compare(x, y);
    }

    @Override
    public int compareTo(vq1 other) {
        return Float.compare(a, other.a);
    }
}
