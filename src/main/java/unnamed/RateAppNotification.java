package unnamed;

/** An invitation to rate the app: tapping opens its store page. */
public final class RateAppNotification extends NotificationItem {
    @Override
    public String analyticsLabel() {
        return "rate_app";
    }
}
