package unnamed;

/** The notice of a trip or a schedule as the transit API sends it. */
public class TripNoticeEntry {
    public Message message;
}
