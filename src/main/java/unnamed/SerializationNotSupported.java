package unnamed;

/** Thrown by a serializer that only reads (TransitReferencesDeserializer): writing isn't supported. */
public final class SerializationNotSupported extends UnsupportedOperationException {
    public SerializationNotSupported(int kind) {
        super("Serialization is not supported");
    }
}
