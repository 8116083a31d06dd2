package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

public final class ComposeFragment3 extends BaseFragment {
    public RegionInfoScreen viewModel;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // requireArguments throws when no arguments were supplied, so the settings must be passed
        // in.
        Bundle arguments = this.requireArguments();
        RegionInfoScreen settings = (RegionInfoScreen) AppUtils2.fromBundle(arguments);
        this.viewModel = settings;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        inflater.getClass();
        ComposeLayoutBinding binding = ComposeLayoutBinding.inflateSettings(inflater, container);
        ComposeView contentView = binding.contentView;
        ComposableLambdaSwitch content = new ComposableLambdaSwitch(this, (byte) 17);
        // Compose content is attached to the inflated view. The binding root is returned, not the
        // compose view itself.
        contentView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1124037287, true, content));
        return binding.rootView;
    }
}
