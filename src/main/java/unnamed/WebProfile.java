package unnamed;

/** A profile page of the about screen opened in the browser: its shown name and address. */
public final class WebProfile {
    public final String name;
    public final String url;

    public WebProfile(String name, String url) {
        this.name = name;
        this.url = url;
    }
}
