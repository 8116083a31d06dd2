package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A remembered one-argument callback around another, by kind: 16 is the route results' preset row click
 * (ScreenContentLambda kind 4), which hands the clicked preset to the screen's callback. No other kind's body is
 * known (PreviewContentLambda builds kind 7 outside the program): those do nothing.
 */
public final class CallbackLambda implements Function1 {
    public final Function1 callback;
    public final byte kind;

    public CallbackLambda(Function1 callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        if (this.kind == 16) {
            this.callback.invoke(item);
        }
        return Unit.INSTANCE;
    }
}
