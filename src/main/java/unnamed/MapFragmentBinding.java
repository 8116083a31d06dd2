package unnamed;

import android.view.View;

/** The views of MapFragment3's layout (fragment_map) it keeps, as MapFragment3.onCreateView binds them. */
public final class MapFragmentBinding {
    public View toggleButton;
    public View zoomInButton;
    public View zoomOutButton;
    public View statusText;
    public View infoLayout;
    public View progressBar;
    public View mapContainer;
}
