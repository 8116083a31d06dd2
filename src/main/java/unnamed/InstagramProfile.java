package unnamed;

/** The Instagram profile of the about screen: the user name (opened in the Instagram app) and its web address. */
public final class InstagramProfile {
    public final String username;
    public final String url;

    public InstagramProfile(String username, String url) {
        this.username = username;
        this.url = url;
    }
}
