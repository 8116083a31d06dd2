/*
 * serializer() always returns the shared CompanionSerializer.INSTANCE.
 */
package unnamed;

public final class SerializerProvider6 {

    public final dm3 serializer() {
        return CompanionSerializer.INSTANCE;
    }
}
