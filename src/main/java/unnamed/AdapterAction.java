package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The buttons of the offline purchase banner in the route lines list (MultiViewAdapter's "offline-purchase-banner"
 * row, ComposableLambdaSwitch's default kind), by kind: 0 opens the offline purchase (the donation screen), 1 offers
 * the offline trial through the fragment's purchase delegate (its regionWatcher), as the nearby screen's do.
 */
public final class AdapterAction implements Function0 {
    public final MultiViewAdapter adapter;
    public final byte kind;

    public AdapterAction(MultiViewAdapter adapter, byte kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        RouteLinesFragment fragment = this.adapter.fragment;
        if (this.kind == 0) {
            TaggedHolder.openDonation(fragment.requireActivity());
        } else {
            fragment.regionWatcher.openTrialDialog(fragment.requireActivity());
        }
        return Unit.INSTANCE;
    }
}
