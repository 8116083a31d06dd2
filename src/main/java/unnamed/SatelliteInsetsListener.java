/*
 * Copies the bottom system-window inset into the satellite map fragment and pads the map's bottom
 * edge by the same amount.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** Keeps the satellite map's bottom padding equal to the bottom system inset. */
public final class SatelliteInsetsListener implements View.OnApplyWindowInsetsListener {
    public final SatelliteMapFragment fragment;

    public SatelliteInsetsListener(SatelliteMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        int bottom = insets.getSystemWindowInsetBottom();
        // The inset is saved in the fragment even before the map exists; the insets are returned
        // unconsumed, so other listeners still receive them.
        fragment.bottomPadding = bottom;
        if (fragment.googleMap != null) {
            fragment.googleMap.setPadding(0, 0, 0, bottom);
        }
        return insets;
    }
}
