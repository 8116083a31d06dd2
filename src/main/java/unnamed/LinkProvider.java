package unnamed;

/**
 * A link the trip screen shows (ScreenClickHandler kind 2: a leg's booking link; kind 6: a useful
 * link): the text shown and the address opened in the browser.
 */
public final class LinkProvider {
    public final String name;
    public final String url;

    public LinkProvider(String name, String url) {
        this.name = name;
        this.url = url;
    }

    /** The text a "link" slot of a message template shows (ActionCallback): the link's name. */
    public String resolve() {
        return name;
    }
}
