package unnamed;

/**
 * One entry of the app's notifications list (ActionClickListener kind 5 opens what it asks for); the subclasses are
 * the kinds of entry: restart the app, an app update, a data update, rate the app, open the app's store page.
 */
public abstract class NotificationItem {
    /** The name the notification_click event logs for this kind of entry. */
    public abstract String analyticsLabel();
}
