/*
 * Shows a dialog fragment whose content is a Compose view bound to a TransitAppListViewModel.
 * onCreateDialog positions the window near the top of the screen, onCreateView inflates the
 * layout, resolves the view model through a lazy chain and hands both to the composable content,
 * and onResume asks that same view model to reload its items.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.reflect.KClass;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.DialogFragment;

public final class ComposeBottomSheetFragment extends DialogFragment {
    /**
     * Null until onCreateView runs, which is why onResume checks it before use.
     */
    public TransitAppListViewModel viewModel;
    public boolean resumeSkipped = true;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext(), R.style.ComposeBottomSheetDialogTheme);
        Window window = dialog.getWindow();
        if (window != null) {
            // Top-centered, full width, shifted down by 64dp.
            window.setGravity(49);
            window.setLayout(-1, -2);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = -1;
            lp.height = -2;
            // The 64dp offset is converted to pixels with the display density; density 2.75, for
            // example, adds 176 px to the current y.
            lp.y += ResultUtils.roundToInt(64.0f * requireContext().getResources().getDisplayMetrics().density);
            Window window2 = dialog.getWindow();
            if (window2 != null) {
                // The edited params only take effect once written back to the window.
                window2.setAttributes(lp);
            }
        }
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.bottom_sheet_compose, container, false);
        ComposeView composeView = (ComposeView) ItineraryCardKt.findChildViewById(inflate, R.id.composeView);
        if (composeView != null) {
            FrameLayout frameLayout = (FrameLayout) inflate;
            KindedHolder ownerProducer = new KindedHolder(this, (byte) 16);
            KindedHolder ownerProducer2 = new KindedHolder(ownerProducer, (byte) 17);
            Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProducer2);
            KClass kClass = Reflection.getOrCreateKotlinClass(TransitAppListViewModel.class);
            LazyValueSupplier2 storeProducer = new LazyValueSupplier2(owner, (byte) 12);
            LazyValueSupplier2 extrasProducer = new LazyValueSupplier2(owner, (byte) 13);
            PlaceMenuHelper viewModelLazy = new PlaceMenuHelper(kClass, storeProducer, new ViewModelFactoryLambda(this, owner, (byte) 10), extrasProducer, (byte) 21);
            // Forcing the lazy here fills the field that onResume uses; the same lazy is also
            // passed to the composable content below.
            this.viewModel = (TransitAppListViewModel) viewModelLazy.getValue();
            composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1559254235, true, new ComposeBlock(this, viewModelLazy, (byte) 11)));
            return frameLayout;
        }
        // When the layout lacks composeView, that resource's name is passed to
        // Assertions2.throwNullPointer.
        Assertions2.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.composeView)));
        return null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The first resume is skipped; later ones reload the items.
        if (this.resumeSkipped) {
            this.resumeSkipped = false;
            return;
        }
        TransitAppListViewModel transitAppListViewModel = this.viewModel;
        if (transitAppListViewModel != null) {
            transitAppListViewModel.loadItems();
        }
    }
}
