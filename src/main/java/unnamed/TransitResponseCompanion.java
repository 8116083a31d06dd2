package unnamed;

import kotlinx.serialization.KSerializer;

/** TransitResponse.Companion: the serializer of an answer whose data the given serializer reads. */
public final class TransitResponseCompanion {
    public KSerializer serializer(KSerializer dataSerializer) {
        return new TransitResponseSerializer(dataSerializer);
    }
}
