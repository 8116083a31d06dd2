package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.DialogFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

/**
 * The GPX export sheet (the trip screen's menu): ContentLambda5 kind 27 draws the output modes
 * (route, track or both) of its GpxViewModel. A mode picked is kept there (ActionHandler kind 2);
 * Export hands it to the screen as the fragment result "gpx_output_mode" (PairAction kind 25), and
 * the screen then asks for the file. Cancel logs gpx_cancel and closes the sheet (DeferredAction2 kind 2).
 */
public final class GpxExportDialog extends DialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        OwnerProducer ownerProducer = new OwnerProducer(this, (byte) 0);
        OwnerProducer storeOwnerProducer = new OwnerProducer(ownerProducer, (byte) 1);
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, storeOwnerProducer);
        PlaceMenuHelper viewModelLazy = new PlaceMenuHelper(Reflection.getOrCreateKotlinClass(GpxViewModel.class),
                new StoreProducer(owner, (byte) 4), new ViewModelFactoryLambda(this, owner, (byte) 3), new StoreProducer(owner, (byte) 5), (byte) 21);
        ComposeView composeView = new ComposeView(requireContext());
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1275823529, true, new ContentLambda5(viewModelLazy, this, (byte) 27)));
        return composeView;
    }
}
