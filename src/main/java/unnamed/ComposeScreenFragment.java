/*
 * Fragment that hosts a Compose screen for OnboardingRegionsViewModel, obtained in onCreateView
 * and then driven by the lifecycle hooks. Pausing clears the view model's visible flag and
 * resuming sets it; on resume the screen either completes at once when the view model says to
 * skip, or starts loading unless data is already loaded or a load is in progress. The viewModel
 * field stays null until the view is created, so both hooks check it first.
 */
package unnamed;
import androidx.fragment.app.Fragment;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.reflect.KClass;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

public final class ComposeScreenFragment extends Fragment {
    public OnboardingRegionsViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        layoutInflater.getClass();
        ComposeLayoutBinding binding = ComposeLayoutBinding.inflateSettings(layoutInflater, viewGroup);
        OwnerProducer ownerProducer = new OwnerProducer(this, (byte) 26);
        OwnerProducer storeOwnerProducer = new OwnerProducer(ownerProducer, (byte) 27);
        // NONE means this lazy value is not synchronized, so it is meant to be read from a single
        // thread.
        Lazy storeOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, storeOwnerProducer);
        KClass viewModelClass = ReflectionCompat.kotlinClass(OnboardingRegionsViewModel.class);
        StoreProducer storeProducer = new StoreProducer(storeOwner, (byte) 22);
        StoreProducer extrasProducer = new StoreProducer(storeOwner, (byte) 23);
        ViewModelFactoryLambda factoryProducer = new ViewModelFactoryLambda(this, storeOwner, (byte) 8);
        PlaceMenuHelper lazyViewModel = new PlaceMenuHelper(viewModelClass, storeProducer, factoryProducer, extrasProducer, (byte) 21);
        // Reading the value here fills the field the lifecycle hooks use; the same lazy object is
        // also passed to the content block.
        this.viewModel = (OnboardingRegionsViewModel) lazyViewModel.getValue();
        ComposeView contentView = binding.contentView;
        ComposeBlock content = new ComposeBlock(lazyViewModel, this, (byte) 2);
        contentView.setContent((Function2) new ComposableLambdaImpl(95798867, true, content));
        return binding.rootView;
    }

    @Override
    public final void onPause() {
        super.onPause();
        OnboardingRegionsViewModel screenViewModel = this.viewModel;
        if (screenViewModel != null) {
            screenViewModel.visible = false;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        OnboardingRegionsViewModel screenViewModel = this.viewModel;
        if (screenViewModel != null) {
            screenViewModel.visible = true;
        }
        if (screenViewModel != null) {
            // Skip path: the visible flag, just set to true above, is copied into visibleState and
            // progress jumps to COMPLETED without starting a load.
            if (OnboardingRegionsViewModel.shouldSkip()) {
                boolean visible = screenViewModel.visible;
                screenViewModel.visibleState.setValue(visible);
                screenViewModel.setProgress(LoadStatus.COMPLETED);
                return;
            }
            // A load starts only when nothing is loaded and none is already IN_PROGRESS, so
            // repeated resumes do not start duplicate loads.
            if (!screenViewModel.isLoaded() && ((LoadStatus) screenViewModel.progressState.getValue()) != LoadStatus.IN_PROGRESS) {
                screenViewModel.start();
            }
        }
    }
}
