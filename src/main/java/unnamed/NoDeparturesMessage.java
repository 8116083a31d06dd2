package unnamed;

/**
 * A banner of a list that has nothing (or only a countdown) to show: its title and text resources
 * and the value the text names (seconds to the start of a trip, or the day of the next service).
 */
public final class NoDeparturesMessage {
    public final int titleRes;
    public final int messageRes;
    public final Object value;

    public NoDeparturesMessage(int titleRes, int messageRes, Object value) {
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.value = value;
    }
}
