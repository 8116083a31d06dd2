/*
 * The data type decoded for plan-trip answers. Its companion serializer reads it as a JSON model.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/** The data type TripApiClient decodes for plan-trip.json. */
public class TripPlanData extends PlanResult {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public KSerializer serializer() {
            // Each call builds a new serializer instance.
            return new JsonModelSerializer(TripPlanData.class);
        }
    }
}
