package unnamed;

/** The app must restart (a native library failed to load): tapping restarts MainActivity. */
public final class RestartNotification extends NotificationItem {
    @Override
    public String analyticsLabel() {
        return "restart";
    }
}
