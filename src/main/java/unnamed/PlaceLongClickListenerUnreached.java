package unnamed;

/**
 * Members that the shrinker merged into PlaceLongClickListener and that nothing the program runs reaches (variant 0,
 * the place search screen's long click: no caller makes it; and the default, a selection event forwarded to a
 * SelectionHandler receiver, a library selection callback no caller builds); kept out of the build (build/excluded.txt, README).
 */
final class PlaceLongClickListenerUnreached {
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Place place = (Place) obj;
                place.getClass();
                PlacesScreen placesScreen = (PlacesScreen) this.receiver;
                placesScreen.getClass();
                // The analytics label depends on the place kind. The map chooser and current
                // location entries are singletons and are matched by identity.
                if (place instanceof Station) {
                    Analytics2.logEvent(Analytics2.INSTANCE, "list_item_longclick", "station", 4);
                } else if (place instanceof Stop) {
                    Analytics2.logEvent(Analytics2.INSTANCE, "list_item_longclick", "stop", 4);
                } else if (place == MapChooserPlace.INSTANCE) {
                    Analytics2.logEvent(Analytics2.INSTANCE, "list_item_longclick", "choose_from_map", 4);
                } else if (place == LocationEvent.CURRENT_LOCATION) {
                    Analytics2.logEvent(Analytics2.INSTANCE, "list_item_longclick", "current_location", 4);
                } else {
                    Analytics2.logEvent(Analytics2.INSTANCE, "list_item_longclick", "place", 4);
                }
                // Only real places fill the search. Their name becomes the query, is kept in saved
                // state under "query_string", and triggers a reload.
                if (place != LocationEvent.CURRENT_LOCATION && place != MapChooserPlace.INSTANCE) {
                    StopSearchViewModel2 searchViewModel = placesScreen.searchViewModel;
                    if (searchViewModel != null) {
                        String name = place.getName();
                        name.getClass();
                        searchViewModel.query.setValue(name);
                        searchViewModel.savedState.set(name, "query_string");
                        searchViewModel.reload();
                    }
                }
                return Unit.INSTANCE;
            default:
                ((SelectionHandler) this.receiver).handle((SelectionEvent) obj);
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
