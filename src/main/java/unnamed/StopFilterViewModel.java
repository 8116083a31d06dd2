/*
 * View model for picking stops near a place. It restores the filter text and the selected stops
 * from saved state when they are present, falls back to the request otherwise, and writes later
 * selection changes back to that saved state.
 */
package unnamed;

import java.util.ArrayList;

import transit.model.Place;

public final class StopFilterViewModel extends BaseViewModel {
    public final SavedState2 savedState;
    public final String title;
    public final Place place;
    public String filter;
    public ArrayList selectedStops;
    public final SearchQuery stopSearch;

    public StopFilterViewModel(StopsListRequest listRequest, SavedState2 savedState) {
        // getClass() forces a NullPointerException for a null request before any field is set.
        listRequest.getClass();
        this.savedState = savedState;
        this.title = listRequest.mode;
        this.place = listRequest.location;
        String savedFilter = (String) savedState.get("filter");
        // A saved filter takes priority over the request's, so a recreated model keeps the earlier
        // text.
        this.filter = savedFilter == null ? listRequest.filter : savedFilter;
        ArrayList filterStops = (ArrayList) savedState.get("selected_stops");
        this.selectedStops = filterStops == null ? new ArrayList<>() : filterStops;
        // The search starts from the filter chosen above.
        this.stopSearch = new SearchQuery(this.filter);
    }

    public final void setSelectedStops(ArrayList selectedStops) {
        this.selectedStops = selectedStops;
        // Writing through under selected_stops means the next construction restores this
        // selection.
        this.savedState.set(selectedStops, "selected_stops");
    }
}
