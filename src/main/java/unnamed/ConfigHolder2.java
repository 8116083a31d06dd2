/*
 * Holds only a kind byte, which its one constructor always sets to 0.
 */
package unnamed;

public final class ConfigHolder2 {
    public final byte kind;

    public ConfigHolder2() {
        this.kind = 0;
    }

    private final void handleEvent(EventContext eventContext, Object obj, EventData eventData) {
    }
}
