/*
 * Hands out the serializer held in SerializerHolder.INSTANCE instead of creating one.
 */
package unnamed;

public final class SerializerProvider {
    public final TypeSerializer serializer(){
        return SerializerHolder.INSTANCE;
    }
}
