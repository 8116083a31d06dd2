package unnamed;

/** A tab of the nearby screen that refreshes while shown: started when it becomes visible, stopped when it goes. */
public interface Routes {
    void start();

    void stop();
}
