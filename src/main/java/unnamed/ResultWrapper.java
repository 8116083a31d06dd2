/*
 * Holds one Payload result in a final field.
 */
package unnamed;

public final class ResultWrapper {
    public final Payload value;

    public ResultWrapper(final Payload value) {
        this.value = value;
    }
}
