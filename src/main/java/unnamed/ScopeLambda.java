package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The recompose block of ComposeHelpers2.ShowLabeledValue (the shrinker's lambda number 1, the only one built):
 * runs it again with the same label, value and flags.
 */
public final class ScopeLambda implements Function2<Composer, Integer, Unit> {
    public final String label;
    public final String value;
    public final int changed;
    public final byte kind;

    public ScopeLambda(String label, String value, int changed, byte kind) {
        this.label = label;
        this.value = value;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        ComposeHelpers2.ShowLabeledValue(label, value, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
