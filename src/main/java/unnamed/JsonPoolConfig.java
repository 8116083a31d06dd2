/*
 * Reads the pool size once, at class load, from the system property
 * kotlinx.serialization.json.pool.size. It falls back to 2097152 when the property is absent or
 * reading or parsing it throws anything.
 */
package unnamed;

public abstract class JsonPoolConfig {
    public static final int DEFAULT_POOL_SIZE;

    static {
        Object result;
        try {
            String property = System.getProperty("kotlinx.serialization.json.pool.size");
            result = property != null ? StringContains.parseInteger(property) : null;
        } catch (Throwable th) {
            result = new Failure(th);
        }
        // A caught failure and a missing property both become null here, which selects the
        // default.
        Integer num = (Integer) (result instanceof Failure ? null : result);
        DEFAULT_POOL_SIZE = num != null ? num.intValue() : 2097152;
    }
}
