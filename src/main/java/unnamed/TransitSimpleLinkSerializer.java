package unnamed;

import kotlinx.serialization.KSerializer;

/** The serializer of a transit API link (TransitSimpleLink: name and url in several languages), read through JsonModelSerializer. */
public final class TransitSimpleLinkSerializer {
    public static final KSerializer INSTANCE = new JsonModelSerializer(TransitSimpleLink.class);

    private TransitSimpleLinkSerializer() {
    }
}
