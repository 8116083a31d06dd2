/*
 * Captures the arguments for PanelUi.panel and replays that call each time it is invoked with a
 * Composer and a changed integer.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class PanelContent implements Lambda2 {
    public final PanelState state;
    public final Modifier modifier;
    public final boolean enabled;
    public final Lambda2 header;
    public final Lambda2 content;
    public final Lambda2 footer;
    public final Lambda0 onDismiss;
    public final int changed;
    /**
     * The constructor narrows the defaults int to a byte, so only its low 8 bits are kept. For
     * example, 0x105 is stored as 0x05.
     */
    public final byte defaults;

    public PanelContent(PanelState state, Modifier modifier, boolean enabled, Lambda2 header, Lambda2 content,
            Lambda2 footer, Lambda0 onDismiss, int changed, int defaults) {
        this.state = state;
        this.modifier = modifier;
        this.enabled = enabled;
        this.header = header;
        this.content = content;
        this.footer = footer;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.defaults = (byte) defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // The stored changed value with its low bit forced on is passed through
        // ChangedFlags.update. The incoming integer is only cast and checked, never used.
        int flags = ChangedFlags.update(changed | 1);
        PanelUi.panel(state, modifier, this.enabled, header, content, footer, onDismiss, composer, flags,
                this.defaults);
        return Unit.INSTANCE;
    }
}
