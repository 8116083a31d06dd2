package unnamed;

/** Hears the schedule screen's static map row tapped, and its data updated. */
public interface ViewLifecycleListener {
    void onStaticMapClicked();

    void onDataUpdated();
}
