package unnamed;

/** The shrinker's outlined error log call: hands on to android.util.Log.e. */
public final class Log {
    private Log() {
    }

    public static void error(String message) {
        android.util.Log.e("menetrend", message);
    }
}
