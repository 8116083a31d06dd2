package unnamed;

import hu.torsalor.menetrend.config.entities.data.DataForRegion;
import hu.torsalor.menetrend.config.entities.data.OtherApisConfig;

/**
 * What the route planner reads of a region's configuration (RoutePlannerViewModel): the walk/bike
 * planner the region offers (defaultFeed: its data's other_apis.simple_trip_plans; null when it has
 * none, and the planner runs without the walk/bike module) and whether the region has local as well as
 * regional services to choose between (features.supportsLocal = the region has regional data).
 */
public final class PlannerRegionConfig {
    public final OtherApisConfig.SimpleTripPlansExtension defaultFeed;
    public final Features features;

    public PlannerRegionConfig(OtherApisConfig.SimpleTripPlansExtension defaultFeed, Features features) {
        this.defaultFeed = defaultFeed;
        this.features = features;
    }

    /** The configured region with this id. */
    public static PlannerRegionConfig of(String regionId) {
        DataForRegion data = AppContainer.INSTANCE.getRegions().getDataForRegion(regionId);
        return new PlannerRegionConfig(data.getOtherApis().getSimpleTripPlans(), new Features(data.getFeatures().getHasRegionalData()));
    }

    public static final class Features {
        public final boolean supportsLocal;

        public Features(boolean supportsLocal) {
            this.supportsLocal = supportsLocal;
        }
    }
}
