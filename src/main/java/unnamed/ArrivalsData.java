/*
 * Arrivals and departures result that reuses DeparturesResult's shape and gives a JSON serializer
 * for itself through its Companion.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/** The data type TripApiClient decodes for arrivals-and-departures-for-stop.json. */
public class ArrivalsData extends DeparturesResult {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public KSerializer serializer() {
            return new JsonModelSerializer(ArrivalsData.class);
        }
    }
}
