package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The mobility stations list's (FilterViewModel) buttons, kinds 1 and 2 as its content (ComposeContentLambda5
 * variant 19) builds them. The list screen (StationListScreenKt) has no button for either, so they do nothing.
 */
public final class StationListAction implements Function0 {
    public final FilterViewModel fragment;
    public final byte kind;

    public StationListAction(FilterViewModel fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
