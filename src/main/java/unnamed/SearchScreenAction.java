package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Screen actions of the search screens, by kind: 1 is the place search's back button
 * (PlaceSearchFragment, ComposeBlock kind 8), which goes back as the system back does.
 */
public final class SearchScreenAction implements Function0 {
    public final Object screen;
    public final byte kind;

    public SearchScreenAction(Object screen, byte kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
                ((PlaceSearchFragment) screen).requireActivity().getOnBackPressedDispatcher().onBackPressed();
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
