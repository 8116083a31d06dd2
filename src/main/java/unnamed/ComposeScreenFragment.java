package unnamed;
import androidx.fragment.app.Fragment;
import kotlin.LazyThreadSafetyMode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

public final class ComposeScreenFragment extends Fragment {
    public ScreenViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        layoutInflater.getClass();
        ComposeLayoutBinding binding = ComposeLayoutBinding.inflateSettings(layoutInflater, viewGroup);
        // The producer chain runs from fragment to store owner, and the store owner is resolved
        // lazily.
        FragmentLambda ownerProducer = new FragmentLambda(this, (byte) 26);
        FragmentLambda storeOwnerProducer = new FragmentLambda(ownerProducer, (byte) 27);
        LazyValue storeOwner = ComposeUtils5.createScopeForKind(LazyThreadSafetyMode.NONE, storeOwnerProducer);
        KotlinClassRef viewModelClass = ReflectionCompat.kotlinClass(ScreenViewModel.class);
        StoreOwnerLambda storeProducer = new StoreOwnerLambda(storeOwner, (byte) 22);
        StoreOwnerLambda extrasProducer = new StoreOwnerLambda(storeOwner, (byte) 23);
        FactoryLambda factoryProducer = new FactoryLambda(this, storeOwner, (byte) 8);
        PlaceMenuHelper lazyViewModel = new PlaceMenuHelper(viewModelClass, storeProducer, factoryProducer, extrasProducer, (byte) 21);
        // Resolved here so that onPause and onResume can reach it. It stays null until
        // onCreateView runs.
        this.viewModel = (ScreenViewModel) lazyViewModel.getValue();
        ComposeView contentView = binding.contentView;
        ComposeBlock content = new ComposeBlock(lazyViewModel, this, (byte) 2);
        contentView.setContent(new Options(95798867, true, content));
        return binding.rootView;
    }

    @Override
    public final void onPause() {
        super.onPause();
        ScreenViewModel screenViewModel = this.viewModel;
        if (screenViewModel != null) {
            screenViewModel.visible = false;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        ScreenViewModel screenViewModel = this.viewModel;
        if (screenViewModel != null) {
            screenViewModel.visible = true;
        }
        if (screenViewModel != null) {
            // In skip mode the visibility is published and progress is marked completed without
            // loading.
            if (ScreenViewModel.shouldSkip()) {
                boolean visible = screenViewModel.visible;
                screenViewModel.visibleState.setValue(visible);
                screenViewModel.setProgress(ProgressStatus.COMPLETED);
                return;
            }
            // Starts only when nothing is loaded and no load is running, so repeated resumes do
            // not restart it.
            if (!screenViewModel.isLoaded() && ((ProgressStatus) screenViewModel.progressState.getValue()) != ProgressStatus.IN_PROGRESS) {
                screenViewModel.start();
            }
        }
    }
}
