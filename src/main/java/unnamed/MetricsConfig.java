package unnamed;

/**
 * The shrinker's text helpers as TransitRequestHandler names them: each hands on to the same
 * helper of HashUtil (concat joins in the order given; withNumber puts the text before the value).
 */
public final class MetricsConfig {
    private MetricsConfig() {
    }

    public static String concat(Object a, Object b, Object c) {
        return HashUtil.concat(a, b, c);
    }

    public static String withNumber(int value, String prefix) {
        return HashUtil.withNumber(value, prefix);
    }
}
