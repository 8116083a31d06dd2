package unnamed;

/** Told when the user taps the map's open info window (MapInfoWindowController). */
public interface InfoWindowClickListener {
    void onInfoWindowClick();
}
