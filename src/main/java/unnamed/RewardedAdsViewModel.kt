package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The rewarded ads screen's state (ComposeBlock kind 16): whether a rewarded ad can be had, whether one is being
 * loaded or shown, the rewards earned in this visit and the end of the ad-free period (ProStatusManager, epoch
 * milliseconds). A reward is granted only by a rewarded ad shown to the end, which the ad SDK does (it is not served:
 * the stand-in loads no ad, so the screen shows none available).
 */
class RewardedAdsViewModel : BaseViewModel() {
    @JvmField val adAvailability = MutableStateFlow(true)
    @JvmField val isLoading: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val isShowingAd: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val rewardCount: MutableIntState = mutableIntStateOf(0)
    @JvmField val adFreeUntil: MutableState<Long?> = mutableStateOf(ProStatusManager.adFreeEndDate)

    /** Loads a rewarded ad for the "rewarded_ad" placement (RescheduleContinuation kind 1 names it so); when none can be had, the screen says so. */
    fun loadAd() {
        if (isLoading.value) return
        isLoading.value = true
        viewModelScope.launch {
            try {
                AdManager.ensureInitialized()
                adAvailability.value = AdManager.loadRewarded("rewarded_ad") != null
            } catch (e: Exception) {
                adAvailability.value = false
            } finally {
                isLoading.value = false
                adFreeUntil.value = ProStatusManager.adFreeEndDate
            }
        }
    }
}
