/*
 * Task condition that holds when the subclass's matches accepts the spec and the provider's
 * current ConnectivityState is eligible. Eligibility holds when the connection is down or
 * overridden; from API 26 an unvalidated connection also counts, while older versions ignore
 * validation. getPriority defaults to 7.
 */
package unnamed;

import android.os.Build;

public abstract class ConditionalTask implements TaskCondition {
    public final StateProvider provider;

    public ConditionalTask(StateProvider stateProvider) {
        this.provider = stateProvider;
    }

    @Override
    public final boolean isSatisfied(TaskSpec taskSpec) {
        return matches(taskSpec) && isEligible(this.provider.currentState());
    }

    @Override
    public final TaskFlow observe(TaskScope taskScope) {
        return ComposeRenderer.asFlow(new TaggedSuspendLambda(this, null, (byte) 8));
    }

    public int getPriority() {
        return 7;
    }

    public boolean isEligible(Object obj) {
        ConnectivityState state = (ConnectivityState) obj;
        state.getClass();
        boolean overridden = state.overridden;
        boolean connected = state.connected;
        // Example: connected, not validated and not overridden gives false below API 26 but true
        // from 26 on.
        if (Build.VERSION.SDK_INT < 26) {
            TaskLogger.get().getClass();
            if (!connected || overridden) {
                return true;
            }
        } else if (!connected || !state.validated || overridden) {
            return true;
        }
        return false;
    }
}
