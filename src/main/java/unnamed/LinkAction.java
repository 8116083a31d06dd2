package unnamed;

/**
 * A link row of the about screen (AboutContent -> AboutActivity.openLink): the address to open and
 * whether it goes to whichever app handles it (external) rather than the in-app browser.
 */
public final class LinkAction {
    public final Target target;
    public final boolean external;

    public LinkAction(String url, boolean external) {
        this.target = new Target(url);
        this.external = external;
    }

    /** The address of a link. */
    public static final class Target {
        private final String url;

        public Target(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }
}
