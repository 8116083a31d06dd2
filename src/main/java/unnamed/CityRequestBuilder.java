/*
 * Schema migration for RouteSyncState: shouldMigrate answers true while the schema version is
 * below 2, and migrate moves the flat route selection (all-selected flag and selected route list)
 * into one RegionRoutes entry for region "budapest", sets schema version two and clears the flat
 * fields. cleanUp does nothing.
 */
package unnamed;

public final class CityRequestBuilder implements AsyncPredicate {
    @Override
    public final void cleanUp() {
    }

    @Override
    public final Object migrate(Object obj, kotlin.coroutines.Continuation runner) {
        RouteSyncState state = (RouteSyncState) obj;
        MessageBuilder stateBuilder = (RouteSyncStateBuilder) state.toBuilder();
        stateBuilder.copyOnWrite();
        ((RouteSyncState) stateBuilder.instance).setSchemaVersionTwo();
        MessageBuilder regionBuilder = RegionRoutes.newBuilder();
        regionBuilder.copyOnWrite();
        ((RegionRoutes) regionBuilder.instance).setRegionId("budapest");
        // The flat values are read from the unchanged source state, so clearing them on the
        // builder later does not affect what is copied into the region.
        boolean allRoutesSelected = state.getAllRoutesSelected();
        regionBuilder.copyOnWrite();
        ((RegionRoutes) regionBuilder.instance).setAllRoutesSelected(allRoutesSelected);
        Iterable selectedRoutesList = state.getSelectedRoutesList();
        regionBuilder.copyOnWrite();
        ((RegionRoutes) regionBuilder.instance).addAllRoutes(selectedRoutesList);
        RegionRoutes regionRoutes = (RegionRoutes) regionBuilder.build();
        // Each builder mutation is preceded by its own copyOnWrite call, and the region is built
        // before it is added.
        stateBuilder.copyOnWrite();
        ((RouteSyncState) stateBuilder.instance).addRegions(regionRoutes);
        stateBuilder.copyOnWrite();
        ((RouteSyncState) stateBuilder.instance).clearAllRoutesSelected();
        stateBuilder.copyOnWrite();
        ((RouteSyncState) stateBuilder.instance).clearSelectedRoutes();
        return stateBuilder.build();
    }

    @Override
    public final Object shouldMigrate(ContinuationHandle continuation, Object obj) {
        // Example: a state at version 1 answers true; once the version is 2 or higher it answers
        // false, so the migration applies once.
        return Boolean.valueOf(((RouteSyncState) obj).getSchemaVersion() < 2);
    }
}
