package unnamed

/** The favourites folder screen before its folder has loaded (RegionSearchViewModel's first state). */
object LoadingState : FavoritesScreenState
