package unnamed;

import androidx.appcompat.widget.SearchView;

/**
 * Search fields' query listeners, by kind: 4 the vehicle list's search (VehicleListFragment): each change becomes
 * the list's text filter (kept in the saved state under "state_text_filter", as the view model reads it back) and
 * the list is filtered again; submitting only closes the keyboard's action.
 */
public final class QueryTextListener implements SearchView.OnQueryTextListener {
    public final VehicleListFragment fragment;
    public final byte kind;

    public QueryTextListener(VehicleListFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String text) {
        VehicleListViewModel viewModel = fragment.viewModel;
        if (viewModel == null) {
            return false;
        }
        String filter = text == null || text.isEmpty() ? null : text;
        viewModel.getTextFilter().setValue(filter);
        viewModel.getSavedState().set("state_text_filter", filter);
        viewModel.reload(false);
        return true;
    }
}
