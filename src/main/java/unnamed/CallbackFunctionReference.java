package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * One-argument references to a screen's handler, by kind: 16 OnboardingFragment.handleContinueWithAdsClick(
 * personalised): records the ad personalisation the user chose ("ump-pa" personalised, "ump-npa" not) and
 * goes on with the onboarding.
 */
public final class CallbackFunctionReference extends FunctionReferenceImpl implements Function1 {
    public final byte kind;

    public CallbackFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object personalised) {
        if (kind == 16) {
            OnboardingFragment fragment = (OnboardingFragment) receiver;
            if (fragment.isAdded()) {
                AnalyticsManager.INSTANCE.logEvent("button_click", "membership_continue_with_ads", null);
                ConsentManager.INSTANCE.setAdPersonalisationState(((Boolean) personalised).booleanValue() ? "ump-pa" : "ump-npa", false);
                fragment.continueOnboarding();
            }
        }
        return Unit.INSTANCE;
    }
}
