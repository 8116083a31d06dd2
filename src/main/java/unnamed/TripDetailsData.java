/*
 * The trip-details data type for kotlinx decoding. Its companion hands out the single shared
 * TripDetailsDataSerializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/** The data type TripApiClient decodes for trip-details.json (TripDetailsDataSerializer builds it too). */
public class TripDetailsData extends TripDetails {
    public static final Companion Companion = new Companion();

    public TripDetailsData() {
    }

    /**
     * The int argument is ignored; only the references and entry are stored.
     */
    public TripDetailsData(int seen, TransitReferences references, TripEntry entry) {
        this.references = references;
        this.entry = entry;
    }

    public static final class Companion {
        public KSerializer serializer() {
            return TripDetailsDataSerializer.INSTANCE;
        }
    }
}
