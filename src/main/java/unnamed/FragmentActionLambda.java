package unnamed;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The buttons of the favourites settings dialog (RelativeTimesFragment, ComposeContentLambda kind 9), by kind:
 * 0 and 3 close it; 1 (export) and 2 (import) hand the choice to the favourites screen as the fragment result
 * "favorites_settings" (key "action": "export" / "import") and close it.
 */
public final class FragmentActionLambda implements Function0 {
    public final RelativeTimesFragment fragment;
    public final byte kind;

    public FragmentActionLambda(RelativeTimesFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 1 || kind == 2) {
            Bundle result = new Bundle();
            result.putString("action", kind == 1 ? "export" : "import");
            fragment.getParentFragmentManager().setFragmentResult("favorites_settings", result);
        }
        fragment.dismiss();
        return Unit.INSTANCE;
    }
}
