package unnamed;

/**
 * A status message row of the trip screen's status list (ObservableRecordList kind 1): id says
 * which message it is (the list keeps one row per id, ordered by id), title is its text.
 */
public final class TabItem {
    public final int id;
    public final int level;
    public String title;

    public TabItem(int id, int level, String title) {
        this.id = id;
        this.level = level;
        this.title = title;
    }
}
