/*
 * A SliderState whose count is read lazily. The constructor stores the given Function0 in mutable
 * state, and each getCount call invokes it and converts the returned Number to int.
 * defaultInstance is a saver built from SaveLambda and RestoreLambda.
 */
package unnamed;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class LazyIntSpec extends SliderState {
    public final MutableState valueProvider;
    public static final MultiRoleHolder defaultInstance = AdListenerBase.saverOf(new SaveLambda((byte) 16), new RestoreLambda((byte) 26));

    public LazyIntSpec(int i, float f, Function0 action) {
        super(f, i);
        this.valueProvider = StateFactory.mutableStateOf(action);
    }

    @Override
    public final int getCount() {
        return ((Number) ((Function0) this.valueProvider.getValue()).invoke()).intValue();
    }
}
