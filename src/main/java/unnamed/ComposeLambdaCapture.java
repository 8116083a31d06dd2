package unnamed;

import android.content.Context;
import android.content.Intent;

import hu.torsalor.menetrend.ui.places.map.MapSearchActivity;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Screen actions that need both the screen and its view model, by kind: 23 starts the download of the regions
 * ticked on the onboarding screen (ComposeScreenFragment, OnboardingRegionsViewModel), 24 opens the map pick of the
 * place search's region (PlaceSearchFragment, StopSearchViewModel2; the picked place comes back through its
 * mapLauncher), 29 loads a rewarded ad (RewardedAdsActivity, SettingsViewModel).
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
            case 24: {
                PlaceSearchFragment fragment = (PlaceSearchFragment) screen;
                Intent intent = new Intent(fragment.requireActivity(), MapSearchActivity.class);
                intent.putExtra("region_id", ((StopSearchViewModel2) state.getValue()).getNetworkId());
                fragment.mapLauncher.launch(intent, null);
                break;
            }
            case 29:
                ((SettingsViewModel) state.getValue()).init((Context) screen);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
