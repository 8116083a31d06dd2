/*
 * View model that restores two boolean click flags from a SavedStateHandle and exposes a mutable
 * state that starts as true. Each flag's delegate gets this view model and a distinct byte tag.
 * delegatedProperties lists the two properties that the delegates back.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.SavedStateHandle;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class TermsViewModel extends BaseViewModel {
    public static final KProperty[] delegatedProperties = {new MutablePropertyReference1Impl(TermsViewModel.class, "termsOfServiceClicked", "getTermsOfServiceClicked()Z", 0), new MutablePropertyReference1Impl(TermsViewModel.class, "privacyPolicyClicked", "getPrivacyPolicyClicked()Z", 0)};
    public final SavedStateHandle savedStateHandle;
    public final MutableState state;
    public final SavedBooleanDelegate termsOfServiceClicked;
    public final SavedBooleanDelegate privacyPolicyClicked;

    public TermsViewModel(SavedStateHandle savedStateHandle) {
        this.savedStateHandle = savedStateHandle;
        this.state = StateFlows.of(Boolean.TRUE);
        // An absent key yields null, so the flag starts false when nothing was saved under it.
        Boolean bool = (Boolean) savedStateHandle.get("terms_of_service_clicked");
        this.termsOfServiceClicked = new SavedBooleanDelegate(bool != null ? bool.booleanValue() : false, this, (byte) 0);
        Boolean bool2 = (Boolean) savedStateHandle.get("privacy_policy_clicked");
        this.privacyPolicyClicked = new SavedBooleanDelegate(bool2 != null ? bool2.booleanValue() : false, this, (byte) 1);
    }
}
