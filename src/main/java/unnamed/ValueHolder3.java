package unnamed;

/**
 * Holds one ThemeSettings reference, which is fixed at construction.
 */
public final class ValueHolder3 {
    public final ThemeSettings value;

    public ValueHolder3(ThemeSettings value) {
        this.value = value;
    }
}
