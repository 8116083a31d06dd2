package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;

/**
 * A static holder the shrinker merged several helpers into; only the member ContentRenderer calls is written here,
 * handing on to the real call: a lazy list item's modifier, Modifier.animateItem() with the default specs
 * (ItemScopes). Other members of this name are added by their callers' owners.
 */
public final class TrustManagerBase {
    private TrustManagerBase() {
    }

    public static Modifier itemModifier(LazyItemScope scope) {
        return ItemScopes.animateItem(scope, 7);
    }
}
