/*
 * Returns the StepManeuverSerializer singleton, typed as dm3.
 */
package unnamed;

public final class SerializerHolder7 {
    public final dm3 serializer() {
        return StepManeuverSerializer.INSTANCE;
    }
}
