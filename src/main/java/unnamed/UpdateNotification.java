package unnamed;

/** An app update is ready: tapping opens the update screen. */
public final class UpdateNotification extends NotificationItem {
    @Override
    public String analyticsLabel() {
        return "app_update";
    }
}
