package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A search field's actions on its text callback, by kind: 16 clears the text (hands on the empty string). */
public final class TextChangeAction implements Function0 {
    public final Function1 onTextChange;
    public final byte kind;

    public TextChangeAction(Function1 onTextChange, byte kind) {
        this.onTextChange = onTextChange;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 16:
                onTextChange.invoke("");
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
