/*
 * Routes search events to a package-update view model: each of the three known kinds rebuilds and
 * publishes its UI state, and a display event also posts the state it carries as an update. Any
 * other event type fails an assertion.
 */
package unnamed;

public final class SearchEventHandler implements EventSink {
    public final PackageUpdateViewModel viewModel;

    public SearchEventHandler(PackageUpdateViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onEvent(SearchEvent event) {
        // A null event throws NullPointerException here, before any dispatch.
        event.getClass();
        if (event instanceof RefreshEvent) {
            PackageUpdateViewModel packageUpdateViewModel = this.viewModel;
            packageUpdateViewModel.setUiState(packageUpdateViewModel.buildState());
            return;
        }
        if (event instanceof RetryEvent) {
            PackageUpdateViewModel packageUpdateViewModel2 = this.viewModel;
            packageUpdateViewModel2.setUiState(packageUpdateViewModel2.buildState());
            return;
        }
        if (event instanceof DisplayEvent) {
            PackageUpdateViewModel packageUpdateViewModel3 = this.viewModel;
            packageUpdateViewModel3.setUiState(packageUpdateViewModel3.buildState());
            DisplayableState displayableState = ((DisplayEvent) event).state;
            packageUpdateViewModel3.updates.postValue(new StateUpdate(displayableState));
            return;
        }
        Assertions.fail();
    }
}
