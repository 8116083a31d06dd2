/*
 * Compose lambda that turns a seven-argument call into a ButtonKt.textButton call with
 * Modifier.Companion as the modifier. For each of the six values it fills in a 3-bit change slot
 * the caller left unset, asking the composer. Either it calls textButton with the flags repacked
 * into that function's parameter order, or it skips to the group end.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScaffoldContentLambda implements SevenArgInvoker {

    @Override
    public final Object invoke(Object labelArg, Boolean enabledArg, Object stateArg, Object contentArg, Object actionArg, Composer composer, Integer changedArg) {
        String label = (String) labelArg;
        boolean enabled = enabledArg;
        ScaffoldState scaffoldState = (ScaffoldState) stateArg;
        TriInvoker content = (TriInvoker) contentArg;
        Function0 action = (Function0) actionArg;
        int changed = changedArg;
        Modifier.Companion modifier = Modifier.Companion;
        int flags;
        // Slots, in order, are modifier (bits 1–3), label, enabled, state, content and action
        // (bits 16–18). In each slot the higher of its two low bits means changed, and the lower
        // means same.
        if ((changed & 6) == 0) {
            flags = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changed(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.changed(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composer.changed(scaffoldState) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // Content and action are checked by instance identity rather than equals.
            flags |= composer.changedInstance(content) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            flags |= composer.changedInstance(action) ? 131072 : 65536;
        }
        // The body is skippable only when the masked flags equal 599186 (0x92492). That needs
        // every slot's "same" bit and bit 19 to be set, and bit 0 to be clear.
        if (composer.shouldExecute(flags & 1, (0x92493 & flags) != 599186)) {
            // The slots are reordered for textButton: label, enabled and state each move down one
            // slot, modifier moves up to slot 4, and content and action stay in place.
            ButtonKt.textButton(label, enabled, scaffoldState, modifier, content, action, composer, flags & 0x70000 | (flags >> 3 & 0x3fe | flags << 9 & 0x1c00 | 0xe000 & flags));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
