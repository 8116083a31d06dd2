/*
 * Composable lambda with two row variants picked by switchId, storing their differently typed
 * arguments in shared Object fields. Variant 0 renders TrustManagerBase.headerRow with a title, a
 * subtitle, TriInvoker content and an action. Variant 1 renders MapContent.labeledRow with a
 * Modifier2, an Integer, a VerticalArrangement and the action.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextLambda implements Function2 {
    public final byte switchId;
    public final Function0 action;
    public final byte kind;
    public final Object extra;
    public final int index;
    public final Modifier modifier;
    public final Object text;
    public final Object textValue;

    /**
     * kind is narrowed to a byte, so values outside -128..127 wrap: 200 is stored as -56.
     */
    public TextLambda(Modifier modifier, String text, String textValue, TriInvoker extra, Function0 action, int index, int kind) {
        this.switchId = 0;
        this.modifier = modifier;
        this.text = text;
        this.textValue = textValue;
        this.extra = extra;
        this.action = action;
        this.index = index;
        this.kind = (byte) kind;
    }

    public TextLambda(Modifier modifier, Modifier2 text, Function0 action, Integer title, int kind, VerticalArrangement extra, int index) {
        this.switchId = 1;
        this.modifier = modifier;
        this.text = text;
        this.action = action;
        this.textValue = title;
        this.kind = (byte) kind;
        this.extra = extra;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;

        // Each branch casts text, textValue and extra back to the types its constructor stored;
        // obj2 must be a non-null Integer.
        switch (this.switchId) {
            case 0: {
                String title = (String) this.text;
                String subtitle = (String) this.textValue;
                TriInvoker content = (TriInvoker) this.extra;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The low bit is forced on, so index 6 becomes 7 before interleaveBits.
                int interleavedArg = AppUtils.interleaveBits(this.index | 1);
                TrustManagerBase.headerRow(this.modifier, title, subtitle, content, this.action, composer, interleavedArg, kind);
                return unit;
            }
            default: {
                Modifier2 modifier2 = (Modifier2) this.text;
                Integer integer = (Integer) this.textValue;
                VerticalArrangement verticalArrangement = (VerticalArrangement) this.extra;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int interleavedArg = AppUtils.interleaveBits(this.index | 1);
                MapContent.labeledRow(this.modifier, modifier2, this.action, integer, kind, verticalArrangement, composer, interleavedArg);
                return unit;
            }
        }
    }
}
