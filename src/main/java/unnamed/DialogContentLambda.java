/*
 * Composable block for the widget promotion. Kind 4 draws widgetPromoContent with the four
 * captured values, or skips the group when the composer allows it. Every other kind calls
 * ViewHelpers.promoContent again with the same values and the stored changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The widget promotion's composable blocks (ViewHelpers.promoContent), by kind: 4 the content in
 * the themed surface (WidgetPromoContent), 5 the restart of promoContent with the same arguments.
 */
public final class DialogContentLambda implements Function2 {
    public final boolean visible;
    public final Function0 addAction;
    public final Function0 laterAction;
    public final Function0 closeAction;
    public final int changed;
    public final byte kind;

    public DialogContentLambda(boolean visible, Function0 addAction, Function0 laterAction, Function0 closeAction, byte kind) {
        // Sets changed to 0; only the default branch reads it.
        this(visible, addAction, laterAction, closeAction, 0, kind);
    }

    public DialogContentLambda(boolean visible, Function0 addAction, Function0 laterAction, Function0 closeAction, int changed, byte kind) {
        this.visible = visible;
        this.addAction = addAction;
        this.laterAction = laterAction;
        this.closeAction = closeAction;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer = (Composer) composerObject;
        int flags = ((Integer) flagsObject).intValue();
        switch (kind) {
            case 4:
                // The first argument is false only when the low two flag bits equal 2 (for example
                // flags 6), which lets the composer skip; skipToGroupEnd then keeps the group's
                // earlier output.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    WidgetPromoContentKt.widgetPromoContent(visible, addAction, laterAction, closeAction, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Bit 1 is forced on before the flags are recomputed; for example, changed 0 goes
                // in as 1.
                ViewHelpers.promoContent(visible, addAction, laterAction, closeAction, composer, AppUtils.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
