package unnamed;

/** An announcement's details link: the address it opens. */
public final class AnnouncementLink {
    private final String url;

    public AnnouncementLink(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
