/*
 * Holds the arguments of one CheckUtils.render call and replays that call when Compose invokes it
 * with a Composer. The second argument is only unboxed, and each invoke returns Unit.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConfigurableContentLambda implements Function2 {
    public final Modifier3 state;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean checked;
    public final String label;
    public final Function0 content;
    public final int changed;

    public ConfigurableContentLambda(Modifier3 state, Modifier modifier, boolean enabled, boolean checked, String label, Function0 content, int changed) {
        this.state = state;
        this.modifier = modifier;
        this.enabled = enabled;
        this.checked = checked;
        this.label = label;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // Sets bit 0 of the stored flags before AppUtils.interleaveBits converts them; for
        // example, changed 6 becomes 7.
        int i = AppUtils.interleaveBits(this.changed | 1);
        CheckUtils.render(this.state, this.modifier, this.enabled, this.checked, this.label, this.content, composer, i);
        return Unit.INSTANCE;
    }
}
