package unnamed;

import android.content.Context;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Screen actions that need both the screen and its view model, by kind: 23 starts the download of the regions
 * ticked on the onboarding screen (ComposeScreenFragment, OnboardingRegionsViewModel), 29 loads a rewarded ad
 * (RewardedAdsActivity, SettingsViewModel).
 */
public final class ComposeLambdaCapture implements Function0 {
    public final Object screen;
    public final Lazy state;
    public final byte kind;

    public ComposeLambdaCapture(Object screen, Lazy state, byte kind) {
        this.screen = screen;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 23:
                ((OnboardingRegionsViewModel) state.getValue()).download();
                break;
            case 29:
                ((SettingsViewModel) state.getValue()).init((Context) screen);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
