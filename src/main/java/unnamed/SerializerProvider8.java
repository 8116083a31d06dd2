/*
 * Returns whatever lr7.a holds at the time of the call, typed as dm3.
 */
package unnamed;

public final class SerializerProvider8 {
    public final dm3 serializer() {
        return lr7.a;
    }
}
