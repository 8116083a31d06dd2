package unnamed;

/**
 * A name the shrinker gave several classes. Written: the views of the schedule screen's download
 * row (MultiViewAdapter's default kind): root, action button, progress bar, title. Its other
 * meanings belong to their callers' owners.
 */
public final class MapController {
    public final Object root;
    public final Object actionButton;
    public final Object progressBar;
    public final Object titleView;

    public MapController(Object root, Object actionButton, Object progressBar, Object titleView) {
        this.root = root;
        this.actionButton = actionButton;
        this.progressBar = progressBar;
        this.titleView = titleView;
    }
}
