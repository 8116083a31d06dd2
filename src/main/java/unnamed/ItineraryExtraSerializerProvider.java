package unnamed;

public final class ItineraryExtraSerializerProvider {

    /**
     * Returns the shared ItineraryExtraSerializer singleton, so every call yields the same object.
     */
    public final dm3 serializer() {
        return ItineraryExtraSerializer.INSTANCE;
    }

}
