package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The view model of the onboarding offer screen (OnboardingFragment, its content ComposeContentLambda
 * kind 17): whether the offer can be shown (ready), which of its ways on are offered (purchase,
 * continuing with ads, deciding later), the tier on offer, whether a choice is being carried out
 * (loading), and state, the screen's outcome the fragment observes (MultiActionLambda kind 28):
 * Boolean.TRUE once the choice made is carried out, when the fragment goes on with onboarding. The purchase itself goes
 * through billing, which decides the tier; nothing here grants one.
 */
public final class OnboardingViewModel extends ViewModel {
    public final MutableStateFlow ready = StateFlowKt.MutableStateFlow(Boolean.TRUE);
    public final MutableState purchaseAvailable = ObservableValues.of(Boolean.TRUE);
    public final MutableState adsAvailable = ObservableValues.of(Boolean.TRUE);
    public final MutableState postponeAvailable = ObservableValues.of(Boolean.TRUE);
    public final MutableState tier = ObservableValues.of(null);
    public final MutableState loading = ObservableValues.of(Boolean.FALSE);
    public final MutableLiveData state = new MutableLiveData();
}
