package unnamed;
import androidx.fragment.app.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import hu.torsalor.menetrend.ui.onboarding.OnboardingActivity;

public final class OnboardingFragment extends Fragment {
    public OnboardingViewModel viewModel;

    /**
     * Does nothing when the host is null or not an OnboardingActivity.
     */
    public final void continueOnboarding() {
        FragmentActivity baseActivity = getHostActivity();
        OnboardingActivity onboardingActivity = null;
        if (baseActivity instanceof OnboardingActivity) {
            onboardingActivity = (OnboardingActivity) baseActivity;
        }
        if (onboardingActivity != null) {
            onboardingActivity.launchNextScreen();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ComposeLayoutBinding binding = ComposeLayoutBinding.inflateSettings(layoutInflater, viewGroup);
        KTypeDerivative typeParentFragment = new KTypeDerivative(this, (byte) 10);
        KTypeDerivative typeStoreOwner = new KTypeDerivative(typeParentFragment, (byte) 11);
        LazyHolder2 viewModelOwner = ComposeUtils5.createScopeForKind(LazyMode.NONE, typeStoreOwner);

        ServiceRequest orCreateKotlinClass = ReflectionCompat.kotlinClass(OnboardingViewModel.class);
        Initializer factoryProducer = new Initializer(viewModelOwner, (byte) 6);
        Initializer extrasProducer = new Initializer(viewModelOwner, (byte) 7);
        Creator creatorFactory = new Creator(this, viewModelOwner, (byte) 4);
        PlaceMenuHelper lazyEagerInitPlace = new PlaceMenuHelper(orCreateKotlinClass, factoryProducer, creatorFactory, extrasProducer, (byte) 21);

        // getValue() forces creation here, so viewModel is set before the content and the observer
        // use it.
        this.viewModel = (OnboardingViewModel) lazyEagerInitPlace.getValue();

        ComposeContentLambda5 composeContentLambda5 = new ComposeContentLambda5(this, lazyEagerInitPlace, (byte) 17);
        binding.contentView.setContent(new ComposableLambda(580800688, true, composeContentLambda5));

        ObservableValue state = ((OnboardingViewModel) lazyEagerInitPlace.getValue()).state;

        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        MultiActionLambda onStateChanged = new MultiActionLambda(this, (byte) 28);
        FunctionDelegateWrapper stateObserver = new FunctionDelegateWrapper(onStateChanged, (byte) 0);

        // Collection is tied to the view lifecycle, not the fragment's, so it stops when the view
        // is destroyed.
        state.collect(viewLifecycleOwner, stateObserver);
        return binding.rootView;
    }

    @Override
    public final void onResume() {
        isResumed = true;
        // Users at tier 1 or above skip this screen on every resume.
        if (ProStatusManager.currentTier.level >= 1) {
            continueOnboarding();
        }
    }
}
