package unnamed;

/** A legend note of a stop schedule: id, the code the times carry, its text and a link (may be null). */
public final class ScheduleNote {
    public final String id;
    public final String code;
    public final String text;
    public final String url;

    public ScheduleNote(String id, String code, String text, String url) {
        this.id = id;
        this.code = code;
        this.text = text;
        this.url = url;
    }
}
