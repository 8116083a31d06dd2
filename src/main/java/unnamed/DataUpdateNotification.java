package unnamed;

/** Newer timetable data can be downloaded: tapping opens the update screen. */
public final class DataUpdateNotification extends NotificationItem {
    @Override
    public String analyticsLabel() {
        return "data_update";
    }
}
