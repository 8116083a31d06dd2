package unnamed;

/** A notice shown above a routes-list section: its kind, its text (a string resource) and an optional link. */
public final class RouteTag {
    public final int kind;
    public final int text;
    public final String link;

    public RouteTag(int kind, int text, String link) {
        this.kind = kind;
        this.text = text;
        this.link = link;
    }
}
