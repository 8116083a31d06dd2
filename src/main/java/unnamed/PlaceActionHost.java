package unnamed;

import android.app.Activity;

import transit.model.Place;

/**
 * The map screen behind a place's action mode (PlaceMenuHelper): it shows the place's marker, drops
 * it when the mode ends, and hears when a looked-up place is final.
 */
public interface PlaceActionHost {
    /** Shows the place's marker; a preview waits for its name or location lookup to finish. */
    void showPlace(Place place, boolean preview);

    /** The looked-up place is final: its marker and popup are shown. */
    void onPlaceSelected(Place place);

    /** Removes the place marker. */
    void clearSelection();

    /** The action mode has ended. */
    void invalidate();

    Activity getActivity();
}
