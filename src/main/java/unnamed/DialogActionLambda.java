/*
 * Wraps a ComposeDialog in a Function1 whose kind byte picks the action. Kind 0 shows the dialog
 * and returns a DialogDisposable (kind 1) bound to it. Any other kind checks that the dialog's
 * properties are non-null, calls onDismiss and returns Unit.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DialogActionLambda implements Function1 {
    public final byte kind;
    public final ComposeDialog dialog;

    public DialogActionLambda(ComposeDialog dialog, byte kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                this.dialog.show();
                return new DialogDisposable(this.dialog, (byte) 1);
            default:
                this.dialog.properties.getClass();
                this.dialog.onDismiss.invoke();
                return Unit.INSTANCE;
        }
    }
}
