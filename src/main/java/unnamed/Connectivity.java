package unnamed;

/** Whether the device is online, as the screens' error messages ask (NetworkState.isConnected). */
public final class Connectivity {
    private Connectivity() {
    }

    public static boolean isOnline() {
        return NetworkState.isConnected();
    }
}
