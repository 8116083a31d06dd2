package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

/**
 * The view model factory of the mobility station details screen (kind 0, SettingsFragment): it
 * builds the MobilityStationsViewModel of the fragment's screen arguments.
 */
public final class StationFactoryLambda implements Function0 {
    public final SettingsFragment fragment;
    public final byte kind;

    public StationFactoryLambda(SettingsFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new MobilityStationsViewModel(fragment.screen);
            }
        };
    }
}
