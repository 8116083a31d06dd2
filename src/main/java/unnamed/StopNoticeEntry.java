package unnamed;

/** A notice of a departures board or schedule (the feed notices) as the transit API sends it. */
public class StopNoticeEntry {
    public String id;
    public Message message;
}
