package unnamed;

/**
 * A static flag the shrinker kept under this name: whether MapLibre was initialised in this
 * process (StaticMapRenderer initialises it once before its first snapshot).
 */
public final class ParcelReader5 {
    public static boolean mapLibreReady;

    private ParcelReader5() {
    }
}
