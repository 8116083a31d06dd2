/*
 * Combines two signals so that a reset resets both, and the second runs even when the first
 * throws.
 */
package unnamed;

public final class CompoundAction extends SignalBase {

    public final SignalBase first;
    public final SignalBase second;

    public CompoundAction(SignalBase signalBase, SignalBase signalBase2) {
        this.first = signalBase;
        this.second = signalBase2;
    }

    @Override // unnamed.SignalBase
    public void reset() {
        try {
            this.first.reset();
        } finally {
            // If both throw, the second's exception replaces the first's.
            this.second.reset();
        }
    }
}
