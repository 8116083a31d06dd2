package unnamed;

/**
 * Holds the serializer for `RssNewsConfig`.
 */
public final class SerializerHolder10 {

    /**
     * Retrieves the serializer for the `RssNewsConfig` data class.
     */
    public final TypeSerializer serializer() {
        // The shared singleton is returned; no serializer is created per call.
        return RssNewsConfigSerializer.INSTANCE;
    }

}
