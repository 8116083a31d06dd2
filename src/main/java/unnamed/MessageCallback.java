package unnamed;

/** Hears the buttons of the trip screen's rows: show the trip on the map, and retry a failed load. */
public interface MessageCallback {
    void onShowTripOnMap();

    void onRetryClicked();
}
