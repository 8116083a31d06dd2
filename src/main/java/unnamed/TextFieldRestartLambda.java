/*
 * Holds the arguments of one ComposeUtils.renderTextField call and, when its recompose scope
 * invokes it with a composer, calls that method again with them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of ComposeUtils.renderTextField: run again by its recompose scope with the same arguments
 * (the changed flags marked as forced).
 */
public final class TextFieldRestartLambda implements Function2 {
    public final String string;
    public final String extraString;
    public final boolean requestFocus;
    public final Function1 onValueChange;
    public final Function0 onDismiss;
    public final int changed;
    public final int defaults;

    public TextFieldRestartLambda(String string, String extraString, boolean requestFocus, Function1 onValueChange, Function0 onDismiss, int changed, int defaults) {
        this.string = string;
        this.extraString = extraString;
        this.requestFocus = requestFocus;
        this.onValueChange = onValueChange;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The second argument (the scope's own flags) is ignored; the stored changed value is used
     * instead.
     */
    @Override
    public Object invoke(Object composer, Object flags) {
        // Setting the lowest bit of changed before updateChangedFlags means, for example, that a
        // stored 0 becomes 1, and the stored defaults go on unchanged.
        ComposeUtils.renderTextField(string, extraString, requestFocus, onValueChange, onDismiss, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        // Function2 must return an object, so Unit stands for no result.
        return Unit.INSTANCE;
    }
}
