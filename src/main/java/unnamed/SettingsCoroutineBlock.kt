package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * The rewarded-ads view model's coroutine blocks (SettingsViewModel), by kind: 0 (started with the view model) keeps
 * the end of the ad-free period (_data, epoch milliseconds) and the ad-free hours one ad grants current with the plan
 * tier (ProStatusManager); 1 (init) loads a rewarded ad through the load block (RescheduleContinuation kind 1) with the
 * loading state up meanwhile, and a failed load sets the error state (the screen then says that no ad is available)
 * and hands its failure to the screen's toast (loadFailure, observed by RewardedAdsActivity).
 * A loaded ad (the ad stand-in never loads one) is not shown: the ad SDK's show call is neither served nor in the tree.
 */
class SettingsCoroutineBlock(
    private val viewModel: SettingsViewModel,
    private val load: RescheduleContinuation?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> ProStatusManager.planTier.collect {
                (viewModel._data as MutableState<Long?>).value = ProStatusManager.adFreeEndDate
                viewModel.computeRefreshInterval()
            }
            else -> {
                val hasError = viewModel._hasError as MutableState<Boolean>
                val isLoading = viewModel._isLoading as MutableState<Boolean>
                hasError.value = false
                isLoading.value = true
                try {
                    load!!.run(false)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    hasError.value = true
                    if (e is ComposeRuntimeException) {
                        viewModel.loadFailure.value = OneShotEvent(e)
                    }
                } finally {
                    isLoading.value = false
                }
            }
        }
    }
}
