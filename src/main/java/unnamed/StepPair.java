package unnamed;

import hu.torsalor.menetrend.transitx.simple_trip_plans.entities.SimpleItineraryLeg;
import hu.torsalor.menetrend.transitx.simple_trip_plans.entities.SimpleItineraryStep;

/** One step of a walk/bike route with the leg it belongs to (the rows of the route results list). */
public final class StepPair {
    public final SimpleItineraryLeg leg;
    public final SimpleItineraryStep step;

    public StepPair(SimpleItineraryLeg leg, SimpleItineraryStep step) {
        this.leg = leg;
        this.step = step;
    }
}
