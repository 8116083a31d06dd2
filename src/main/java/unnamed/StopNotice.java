package unnamed;

/** A feed notice of a departures board or schedule, from the transit API's notice entry. */
public final class StopNotice {
    public final String id;
    public final MessageItem message;

    public StopNotice(StopNoticeEntry entry) {
        this.id = entry.id;
        Message message = entry.message;
        this.message = message != null && message.body != null
                ? new MessageItem(message.title != null ? message.title.text() : null, message.body.text()) : null;
    }
}
