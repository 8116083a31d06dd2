package unnamed;

import kotlinx.serialization.KSerializer;

/** The serializer of a trip-details entry (TripEntry), read through JsonModelSerializer. */
public final class TripEntrySerializer {
    public static final KSerializer INSTANCE = new JsonModelSerializer(TripEntry.class);

    private TripEntrySerializer() {
    }
}
