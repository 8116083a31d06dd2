/*
 * Mutable ValueSource cell holding a Marker2, starting at MarkerDefaults.UNSET.
 */
package unnamed;

public final class StateHolder implements ValueSource {
    public Marker2 value;

    public StateHolder() {
        this.value = MarkerDefaults.UNSET;
    }

    @Override
    public final ValueSource next() {
        // Returns a separate holder seeded with the current value, so later setValue calls on
        // either one leave the other unchanged.
        final StateHolder value = new StateHolder();
        value.value = this.value;
        return value;
    }

    @Override
    public final Marker2 getValue() {
        return this.value;
    }

    @Override
    public final void setValue(final Marker2 value) {
        this.value = value;
    }
}
