/*
 * Evaluates one of four tests on a LoadStateHolder, chosen by the kind byte, reading its value and
 * error states fresh on each invoke.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

public final class LoadStatePredicate extends AbstractArityFunction implements Function0 {
    public final byte kind;
    public final LoadStateHolder state;

    public LoadStatePredicate(LoadStateHolder state, byte kind) {
        super(0);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        LoadStateHolder state = this.state;
        // Kind 0: value or error set; 1: error set; 2: neither set; any other kind: value set.
        switch (kind) {
            case 0:
                return (LoadedValue) state.value.getValue() != null || (Throwable) state.error.getValue() != null;
            case 1:
                return (Throwable) state.error.getValue() != null;
            case 2:
                return (LoadedValue) state.value.getValue() == null && (Throwable) state.error.getValue() == null;
            default:
                return (LoadedValue) state.value.getValue() != null;
        }
    }
}
