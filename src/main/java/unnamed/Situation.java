package unnamed;

/** A disruption note of a trip: id, title, body and a link (null when blank). */
public final class Situation {
    public final String id;
    public final String title;
    public final String body;
    public final String url;

    public Situation(String id, String title, String body, String url) {
        this.id = id;
        this.title = title;
        this.body = body;
        this.url = url;
    }
}
