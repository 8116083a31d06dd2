/*
 * Supplies the shared ResultSerializer.INSTANCE, typed as dm3.
 */
package unnamed;

public final class ResultSerializerProvider {
    public final dm3 serializer() {
        return ResultSerializer.INSTANCE;
    }
}
