package unnamed;

import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KClass;

import kotlin.Lazy;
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
        ComposeLayoutBinding binding = ComposeLayoutBinding.inflate(inflater, container);
        LazyValueSupplier2 ownerSupplier = new LazyValueSupplier2(this, (byte) 18);
        LazyValueSupplier2 ownerLazySupplier = new LazyValueSupplier2(ownerSupplier, (byte) 19);
        // The owner is resolved lazily, only once the store, extras or factory supplier first asks
        // for it.
        Lazy owner = LazyFactory.create(LazyMode.NONE, ownerLazySupplier);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(TermsViewModel.class);
        LazyOwnerSupplier storeSupplier = new LazyOwnerSupplier(owner, (byte) 10);
        LazyOwnerSupplier extrasSupplier = new LazyOwnerSupplier(owner, (byte) 11);
        FactorySupplier factorySupplier = new FactorySupplier(this, owner, (byte) 13);
        LazyViewModel lazyViewModel = new LazyViewModel(viewModelClass, storeSupplier, factorySupplier, extrasSupplier, (byte) 21);
        // getValue creates or fetches the view model now, so the field is set before setContent is
        // called.
        viewModel = (TermsViewModel) lazyViewModel.getValue();
        ComposeView contentView = binding.contentView;
        // The content receives the lazy view model itself, not only the field value.
        ScreenContentLambda4 content = new ScreenContentLambda4(this, lazyViewModel, (byte) 2);
        contentView.setContent(new ComposableContent(964238080, true, content));
        return binding.rootView;
    }
}
