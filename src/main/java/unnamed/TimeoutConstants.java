/*
 * Holds TIMEOUT, a 100 ms duration built once by GeoUtils.toDuration when the class loads.
 */
package unnamed;

public abstract class TimeoutConstants {
    public static final long TIMEOUT;

    static {
        RequestConfig requestConfig = RequestOptions.DEFAULT;
        TIMEOUT = GeoUtils.toDuration(100, TimeSpanUnit.MILLISECONDS);
    }
}
