package unnamed;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The close button of a screen's top bar, by kind: 4 the vehicle details dialog (TripVehicleFragment) is
 * dismissed, 21 a full-screen fragment (ComposeFragment2) goes back through its activity.
 */
public final class FragmentAction implements Function0 {
    public final Fragment fragment;
    public final byte kind;

    public FragmentAction(Fragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).dismiss();
        } else if (fragment.isAdded()) {
            fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        }
        return Unit.INSTANCE;
    }
}
