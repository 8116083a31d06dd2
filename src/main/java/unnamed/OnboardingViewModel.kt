package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The membership step of the onboarding (OnboardingFragment, ComposeContentLambda5 kind 17): whether the plan
 * is known (ready), whether a purchase, continuing with ads and postponing are offered, and the current plan.
 * It follows ProStatusManager's plan; the fragment leaves the step once the plan is paid (tier level 1 or more).
 */
class OnboardingViewModel : ViewModel() {
    /** The plan is known once billing has answered (not UNKNOWN). */
    @JvmField
    val ready: StateFlow<Boolean> = ProStatusManager.planTier.map { it != PlanTier.UNKNOWN }
        .stateIn(viewModelScope, SharingStarted.Eagerly, ProStatusManager.planTier.value != PlanTier.UNKNOWN)

    /** A purchase is offered when billing has named the product to buy. */
    @JvmField
    val purchaseAvailable: MutableState<Boolean> = mutableStateOf(ProStatusManager.proSku != null)

    /** Continuing with ads is offered while the app shows ads. */
    @JvmField
    val adsAvailable: MutableState<Boolean> = mutableStateOf(AppHelper.shouldShowAds())

    /** Postponing is offered once a session (ButtonActionLambda 15 sets the flag). */
    @JvmField
    val postponeAvailable: MutableState<Boolean> = mutableStateOf(!ConsentManager.consentPostponed)

    /** The current plan. */
    @JvmField
    val tier: MutableState<PlanTier> = mutableStateOf(ProStatusManager.currentTier)

    /** What the fragment observes to leave the step: the current plan. */
    @JvmField
    val state: MutableState<PlanTier> = tier
}
