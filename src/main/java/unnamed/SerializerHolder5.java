/*
 * Returns the fixed instance cq7.a whenever serializer() is called.
 */
package unnamed;

public final class SerializerHolder5 {

    public final dm3 serializer() {
        return cq7.a;
    }
}
