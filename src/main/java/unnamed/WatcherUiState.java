package unnamed;

/**
 * The favourite alerts screen's content state (FavoriteWatcherViewModel.e, which ContentLambda5 kind 21 hands to
 * the screen). The view model builds none yet (e stays null), so it has no members; the plain screen
 * (MathUtils.d) shows the screen's actions without it.
 */
public final class WatcherUiState {
}
