package unnamed;

/** A link to the app's store page. */
public final class StoreLinkNotification extends NotificationItem {
    @Override
    public String analyticsLabel() {
        return "store_link";
    }
}
