package unnamed;

/** A tab of the nearby screen that refreshes while shown: started when it becomes visible, stopped when it goes. */
public interface Routes {
    void start();

    void stop();

    /** Refreshes the tab's content for this reason (the tab defers it while it is not shown). */
    void refresh(RefreshMode mode);
}
