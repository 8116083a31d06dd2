package unnamed;

/**
 * What the announcement overlay's prompt shows (ContentLambda5 kind 4, drawn by FlagsAndMapUtils.renderToggle): its
 * title and summary, and the labels of its details and dismiss buttons (null: that button is not shown).
 */
public final class DetailsPromptState {
    public final String title;
    public final String summary;
    public final String detailsLabel;
    public final String dismissLabel;

    public DetailsPromptState(String title, String summary, String detailsLabel, String dismissLabel) {
        this.title = title;
        this.summary = summary;
        this.detailsLabel = detailsLabel;
        this.dismissLabel = dismissLabel;
    }
}
