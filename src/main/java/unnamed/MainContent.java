package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The composable content of MainActivity's start error screen (MultiRoleDelegate.setupContent): the message
 * resource and the failure detail. What the two options offer is not known from the callers, so they are kept
 * and nothing is drawn for them.
 */
public final class MainContent implements Function2 {
    public final int messageRes;
    public final boolean firstOption;
    public final MultiRoleDelegate delegate;
    public final boolean secondOption;
    public final MainViewBinding binding;
    public final String detail;

    public MainContent(int messageRes, boolean firstOption, MultiRoleDelegate delegate, boolean secondOption, MainViewBinding binding, String detail) {
        this.messageRes = messageRes;
        this.firstOption = firstOption;
        this.delegate = delegate;
        this.secondOption = secondOption;
        this.binding = binding;
        this.detail = detail;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.shouldExecute(((Integer) changed & 3) != 2, (Integer) changed & 1)) {
            StartErrorScreenKt.StartErrorScreen(messageRes, detail, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
