/*
 * Packs the arguments of one of three composable calls into a Function2 so they can be run later
 * with a Composer. Each constructor fixes kind and stores its arguments in shared fields whose
 * runtime types differ by kind. invoke casts the fields back according to kind and calls
 * CheckUtils.renderPainterButton for kind 0, ButtonKt.textButton for kind 1 and
 * FlowCollector2.renderDualPane for kind 2, passing flags derived from key.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeAction implements Function2 {
    public final byte kind;
    public final Object value;
    public final Modifier scope;
    public final boolean flag;
    public final Function first;
    public final Object second;
    public final TriInvoker callback;
    public final int key;

    /**
     * Kind 2 layout: value holds the Function1 action, first and second hold the two Function2
     * contents.
     */
    public ComposeAction(boolean flag, Function1 value, ComposableLambdaImpl callback, Modifier scope, Function2 first, Function2 second, int i) {
        this.kind = (byte) 2;
        this.flag = flag;
        this.value = value;
        this.callback = callback;
        this.scope = scope;
        this.first = first;
        this.second = second;
        this.key = i;
    }

    /**
     * Kind 0 layout: value is the Modifier3, first the Function0 handler and second the Painter.
     */
    public ComposeAction(Modifier3 value, Modifier scope, boolean flag, Function0 first, Painter second, ComposableLambdaImpl callback, int i) {
        this.kind = (byte) 0;
        this.value = value;
        this.scope = scope;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.callback = callback;
        this.key = i;
    }

    /**
     * Kind 1 layout: value is the String, first the Function0 handler and second the
     * ScaffoldState.
     */
    public ComposeAction(String value, boolean flag, ScaffoldState second, Modifier scope, TriInvoker callback, Function0 first, int i) {
        this.kind = (byte) 1;
        this.value = value;
        this.flag = flag;
        this.second = second;
        this.scope = scope;
        this.callback = callback;
        this.first = first;
        this.key = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Bit 0 of key is forced on before interleaveBits, so key 6 and key 7 both pass 7.
        int flags = AppUtils.interleaveBits(this.key | 1);
        Unit unit = Unit.INSTANCE;

        Function0 first;
        ComposableLambdaImpl callback;
        ScaffoldState second;
        TriInvoker callback2;
        Modifier scope;
        boolean flag;
        String value;
        Modifier3 modifier3;
        ComposableLambdaImpl callback3;
        Painter painter;
        Modifier scope2;
        boolean flag2;
        Function0 first2;
        Function1 action;

        byte kind = this.kind;
        // Each cast relies on the field layout set by the constructor that chose this kind; the
        // default branch serves kind 2, which only the Function1 constructor sets.
        switch (kind) {
            case 0: {
                modifier3 = (Modifier3) this.value;
                scope2 = this.scope;
                flag2 = this.flag;
                first2 = (Function0) this.first;
                painter = (Painter) this.second;
                callback3 = (ComposableLambdaImpl) this.callback;

                int composerFlags = flags;
                CheckUtils.renderPainterButton(modifier3, scope2, flag2, first2, painter, callback3, composer, composerFlags);
                break;
            }
            case 1: {
                value = (String) this.value;
                flag = this.flag;
                second = (ScaffoldState) this.second;
                scope = this.scope;
                callback2 = this.callback;
                first = (Function0) this.first;

                int composerFlags = flags;
                ButtonKt.textButton(value, flag, second, scope, callback2, first, composer, composerFlags);
                break;
            }
            default: {
                flag = this.flag;
                action = (Function1) this.value;
                callback = (ComposableLambdaImpl) this.callback;
                scope = this.scope;
                Function2 firstContent = (Function2) this.first;
                Function2 secondContent = (Function2) this.second;

                int composerFlags = flags;
                FlowCollector2.renderDualPane(flag, action, callback, scope, firstContent, secondContent, composer, composerFlags);
                break;
            }
        }
        // Every branch ends here and returns Unit.
        return unit;
    }
}
