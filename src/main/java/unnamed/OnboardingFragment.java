/*
 * Shows a Compose onboarding screen inside a fragment and moves the hosting activity on to its
 * next screen. onCreateView inflates the layout and obtains the OnboardingViewModel through a lazy
 * owner chain. It then sets the Compose content and observes the view model's LiveData state while
 * the view exists. onResume calls continueOnboarding once the current tier reaches level 1, so
 * users at that tier go straight past this screen.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelLazy;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import androidx.fragment.app.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function2;

import hu.torsalor.menetrend.ui.onboarding.OnboardingActivity;

public final class OnboardingFragment extends Fragment {
    /**
     * Assigned in onCreateView, so it stays null until the view has been created.
     */
    public OnboardingViewModel viewModel;

    /**
     * Does nothing when the fragment is detached or is hosted by any activity other than
     * OnboardingActivity.
     */
    public final void continueOnboarding() {
        FragmentActivity baseActivity = getActivity();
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
        // The view model's owner comes from two chained OwnerProducer objects. An unsynchronised
        // lazy resolves them once, so it must only be read on one thread.
        OwnerProducer typeParentFragment = new OwnerProducer(this, (byte) 10);
        OwnerProducer typeStoreOwner = new OwnerProducer(typeParentFragment, (byte) 11);
        Lazy viewModelOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, typeStoreOwner);

        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(OnboardingViewModel.class);
        StoreProducer factoryProducer = new StoreProducer(viewModelOwner, (byte) 6);
        StoreProducer extrasProducer = new StoreProducer(viewModelOwner, (byte) 7);
        ViewModelFactoryLambda creatorFactory = new ViewModelFactoryLambda(this, viewModelOwner, (byte) 4);
        // The factory, extras and creation callbacks all read the same owner lazy, so they refer
        // to the same owner.
        ViewModelLazy lazyEagerInitPlace = new ViewModelLazy(orCreateKotlinClass, factoryProducer, creatorFactory, extrasProducer);

        // Reading the lazy here creates or fetches the view model at once; later getValue calls on
        // the same lazy return this same instance.
        this.viewModel = (OnboardingViewModel) lazyEagerInitPlace.getValue();

        ComposeContentLambda5 composeContentLambda5 = new ComposeContentLambda5(this, lazyEagerInitPlace, (byte) 17);
        binding.contentView.setContent((Function2) new ComposableLambdaImpl(580800688, true, composeContentLambda5));

        LiveData state = ((OnboardingViewModel) lazyEagerInitPlace.getValue()).state;

        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        MultiActionLambda onStateChanged = new MultiActionLambda(this, (byte) 28);
        FunctionDelegateWrapper stateObserver = new FunctionDelegateWrapper(onStateChanged, (byte) 0);

        // Observing with the view's lifecycle owner stops updates when the view is destroyed. A
        // later onCreateView registers a fresh observer on the new view's lifecycle.
        state.observe(viewLifecycleOwner, stateObserver);
        return binding.rootView;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Checked on every resume, so a tier change that happens while the fragment is paused also
        // moves the user on.
        if (ProStatusManager.currentTier.level >= 1) {
            continueOnboarding();
        }
    }
}
