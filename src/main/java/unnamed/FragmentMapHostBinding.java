package unnamed;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

/** View binding of R.layout.fragment_map_host (MapFragment2: the map fragment's container under its loading indicator). */
public final class FragmentMapHostBinding {
    public final FrameLayout root;
    public final LinearLayout loadingLayout;
    public final FrameLayout mapContainer;

    public FragmentMapHostBinding(FrameLayout root, LinearLayout loadingLayout, FrameLayout mapContainer) {
        this.root = root;
        this.loadingLayout = loadingLayout;
        this.mapContainer = mapContainer;
    }
}
