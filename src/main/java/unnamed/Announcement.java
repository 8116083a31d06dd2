package unnamed;

/**
 * An announcement as the app shows it: id is its config token (the key of its last-shown time),
 * overlay tells the announcement overlay over MainActivity from a banner, and link is its details
 * link (null: it has none).
 */
public final class Announcement {
    public final String id;
    public final boolean overlay;
    public final AnnouncementLink link;

    public Announcement(String id, boolean overlay, AnnouncementLink link) {
        this.id = id;
        this.overlay = overlay;
        this.link = link;
    }
}
