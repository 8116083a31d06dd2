/*
 * Serves a single composition local, wd3.k, from owner's state. canHandle reports whether a key
 * matches it, and unsupported returns the state's current value.
 */
package unnamed;
import androidx.compose.runtime.ProvidableCompositionLocal;

import java.util.Objects;

public final class StateDelegate extends GlanceWidgetUtils {
    public StateOwner owner;

    @Override
    public final boolean canHandle(ProvidableCompositionLocal key) {
        // owner must be set first; if it is null, this throws NullPointerException.
        Objects.requireNonNull(this.owner);
        return key == wd3.k;
    }

    @Override
    public final Object unsupported() {
        ProvidableCompositionLocal key = ComposeUtils3.EmptyMarker;
        Objects.requireNonNull(this.owner);
        if (key != wd3.k) {
            Failures.fail("Check failed.");
        }
        return this.owner.state.getValue();
    }
}
