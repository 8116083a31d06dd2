package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

/**
 * Both variants do the same thing: call content with the items when the group must run, otherwise
 * skip it.
 */
public final class ListContentLambda implements Function2 {
    public final byte variant;
    public final TriInvoker content;
    public final ArrayList items;

    public ListContentLambda(TriInvoker triInvoker, ArrayList arrayList, byte kind) {
        this.variant = kind;
        this.content = triInvoker;
        this.items = arrayList;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        ArrayList items = this.items;
        TriInvoker content = this.content;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        switch (variant) {
            case 0:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The changed flags are not forwarded; content always receives 0.
                    content.invoke(items, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    content.invoke(items, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
