package unnamed;

/** What the favourites list's location permission row asks of its screen (FavoritesFragment). */
public interface LocationPermissionActions {
    /** The row was tapped: ask for the location permission. */
    void onLocationPermissionClick();
}
