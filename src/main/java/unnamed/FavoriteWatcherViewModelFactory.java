package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;

import hu.torsalor.menetrend.ui.secondary.favoritewatcher.FavoriteWatcherActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The factory producer of FavoriteWatcherActivity's view-model lazy (kind 0): a factory that makes
 * the FavoriteWatcherViewModel of the region the activity was started for (intent extra
 * "region_id", required) with the saved state of the creation extras.
 */
public final class FavoriteWatcherViewModelFactory implements Function0<ViewModelProvider.Factory> {
    public final FavoriteWatcherActivity activity;
    public final byte kind;

    public FavoriteWatcherViewModelFactory(FavoriteWatcherActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public ViewModelProvider.Factory invoke() {
        InitializerViewModelFactoryBuilder builder = new InitializerViewModelFactoryBuilder();
        builder.addInitializer(ReflectionCompat.kotlinClass(FavoriteWatcherViewModel.class), (Function1<CreationExtras, FavoriteWatcherViewModel>) extras -> {
            String regionId = activity.getIntent().getStringExtra("region_id");
            if (regionId == null) {
                throw new IllegalStateException("region_id is required");
            }
            return new FavoriteWatcherViewModel(regionId, MathUtils.savedStateOf(extras));
        });
        return builder.build();
    }
}
