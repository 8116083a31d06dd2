package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A tap on a link text of the donation screen (LinkTextCalls.b hands on the tapped offset): runs the link's action. Kinds:
 * 0 the legal text, 1 the plan list's link, 2 the progress card's link, 3 the confirmation's link.
 */
public final class LinkClick implements Function1 {
    public final Function0 action;
    public final byte kind;

    public LinkClick(Function0 action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object offset) {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
