package unnamed;

/** A legend note of a stop schedule as the transit API sends it. */
public class ScheduleNoteEntry {
    public String id;
    public String code;
    public String text;
    public LocalizedText link;
}
