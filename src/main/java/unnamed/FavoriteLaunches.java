package unnamed;

/**
 * The screen a favourite opens (the favourites widget's click, FavoritesWidgetManager): a folder
 * its favourites list, a trip the planner, a route its schedule, a stop its departures, a stops or
 * routes search its list, a mobility station its details; a separator (or an entry of no known
 * kind) opens nothing (null).
 */
public final class FavoriteLaunches {
    private FavoriteLaunches() {
    }

    public static ScreenRequest resolve(String regionId, JsonItem favorite) {
        if (favorite instanceof GroupFavorite) {
            GroupFavorite folder = (GroupFavorite) favorite;
            return new ScreenInfo(regionId, folder.groupId, folder.base.title);
        }
        if (favorite instanceof TripFavorite) {
            TripFavorite trip = (TripFavorite) favorite;
            TravelFilter mode = trip.regionalMode == null ? null : TravelFilter.values()[trip.regionalMode.ordinal()];
            return new DirectionsArgs(regionId, trip.origin, trip.destination, mode, null, null);
        }
        if (favorite instanceof RouteFavorite) {
            RouteFavorite route = (RouteFavorite) favorite;
            return new RouteArgs(regionId, route.nativeRouteIds, null, route.nativeStopId, route.nativeDirectionId, null, null, null);
        }
        if (favorite instanceof DepartureContent) {
            return new ScreenState2(regionId, ((DepartureContent) favorite).stops, null);
        }
        if (favorite instanceof RouteSearchFavorite) {
            return new RoutesListArgs(regionId, null, ((RouteSearchFavorite) favorite).filter);
        }
        if (favorite instanceof StopSearchFavorite) {
            StopSearchFavorite search = (StopSearchFavorite) favorite;
            return new StopsListRequest(regionId, search.mode, search.filter, search.location);
        }
        if (favorite instanceof MobilityStationFavorite) {
            return new MobilityStationDetails(regionId, ((MobilityStationFavorite) favorite).mobilityStationId);
        }
        return null;
    }
}
