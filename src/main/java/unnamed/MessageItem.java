package unnamed;

/** A message shown on a departures board or with a trip (title may be null). */
public final class MessageItem {
    public final String title;
    public final String body;

    public MessageItem(String title, String body) {
        this.title = title;
        this.body = body;
    }
}
