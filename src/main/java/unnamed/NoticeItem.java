package unnamed;

/** A notice of the schedule screen: its text (localized) and the action its button runs, if any. */
public final class NoticeItem {
    public final LinkTemplate message;
    public final Object action;

    public NoticeItem(LinkTemplate message, Object action) {
        this.message = message;
        this.action = action;
    }
}
