package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import hu.torsalor.menetrend.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A static holder the shrinker merged several helpers into; only the members its callers call are written here:
 * a lazy list item's modifier, Modifier.animateItem() with the default specs (ItemScopes, for ContentRenderer), and
 * a sheet's close button. Other members of this name are added by their callers' owners.
 */
public final class TrustManagerBase {
    private TrustManagerBase() {
    }

    public static Modifier itemModifier(LazyItemScope scope) {
        return ItemScopes.animateItem(scope, 7);
    }

    /**
     * A close button (OptionsSheetContent's dismiss): the close icon, described by contentDescription, in an icon
     * button that runs onClick. The two arguments after the description are left at their defaults by the caller.
     */
    public static void closeButton(Modifier modifier, String contentDescription, Object unused, Object unused2, Function0 onClick,
            Composer composer, int changed, int defaults) {
        Function2 icon = (Function2) (iconComposer, iconChanged) -> {
            IconViews.icon(ParcelReader2.painterResource(R.drawable.ic_close, (Composer) iconComposer, 0), contentDescription, null, 0L,
                    (Composer) iconComposer, 0, 12);
            return Unit.INSTANCE;
        };
        GeoUtils.iconButton(onClick, modifier, true, UtilityHelpers.rememberStateHolder(-1133508390, icon, composer),
                composer, 0, modifier == null ? 2 : 0);
    }
}
