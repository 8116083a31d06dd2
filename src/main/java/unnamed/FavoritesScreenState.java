package unnamed;

/** The favourites folder screen's state (RegionSearchViewModel.resultsState): LoadingState, then a LoadedState. */
public interface FavoritesScreenState {
}
