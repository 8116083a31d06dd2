package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * The settings view model's stream of one-shot updates for its screen (SettingsViewModel holds the
 * one instance as both updatesChannel and updatesFlow): a shared flow that keeps one update waiting
 * while nobody collects.
 */
public final class UpdateChannel {
    public final MutableSharedFlow flow = SharedFlowKt.MutableSharedFlow(1, 1, BufferOverflow.SUSPEND);
}
