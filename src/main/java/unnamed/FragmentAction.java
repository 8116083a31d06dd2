package unnamed;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A fragment's action by kind: 4 closes the vehicle details sheet (TripVehicleFragment, the close button of its
 * header). Kind 21 (ComposeFragment2's composition effect) has no body in the tree: it does nothing here.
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
        if (kind == 4) {
            ((DialogFragment) fragment).dismiss();
        }
        return Unit.INSTANCE;
    }
}
