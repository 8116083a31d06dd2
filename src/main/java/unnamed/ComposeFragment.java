/*
 * Inflates a layout holding a ComposeView and resolves a TermsViewModel through suppliers that all
 * share one lazily created owner. It then sets the view's Compose content to a lambda that
 * receives this fragment and the lazy view-model holder. The view model is forced during
 * onCreateView and kept in the viewModel field.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KClass;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.fragment.app.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

public final class ComposeFragment extends Fragment {
    public TermsViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ComposeLayoutBinding binding = ComposeLayoutBinding.inflateMain(inflater, container);
        KindedHolder ownerSupplier = new KindedHolder(this, (byte) 16);
        KindedHolder ownerLazySupplier = new KindedHolder(ownerSupplier, (byte) 17);
        // LazyThreadSafetyMode.NONE adds no locking, so the owner must only be resolved from one
        // thread.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerLazySupplier);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(TermsViewModel.class);
        LazyValueSupplier2 storeSupplier = new LazyValueSupplier2(owner, (byte) 10);
        LazyValueSupplier2 extrasSupplier = new LazyValueSupplier2(owner, (byte) 11);
        ViewModelFactoryLambda factorySupplier = new ViewModelFactoryLambda(this, owner, (byte) 13);
        // Built from the view model's KClass plus the store, factory and extras suppliers, all
        // reading the same lazy owner.
        PlaceMenuHelper lazyViewModel = new PlaceMenuHelper(viewModelClass, storeSupplier, factorySupplier, extrasSupplier, (byte) 21);
        // Resolving here makes the view model exist before any content is set.
        viewModel = (TermsViewModel) lazyViewModel.getValue();
        ComposeView contentView = binding.contentView;
        // The content lambda gets the lazy holder as well as the fragment, not just the resolved
        // viewModel field.
        ScreenContentLambda4 content = new ScreenContentLambda4(this, lazyViewModel, (byte) 2);
        contentView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(964238080, true, content));
        return binding.rootView;
    }

    /**
     * Whether the terms screen may take the accept tap (TosAction): only while the fragment is attached,
     * since accepting opens the next screen through its host.
     */
    public boolean canAccept() {
        return isAdded();
    }
}
