/*
 * Dispatches one composable call on variant. invoke reads the shared fields, casts target,
 * argument1 and argument2 to the types its branch expects, and passes them with flag, firstAction
 * and secondAction to ModeSelector, RouteTitle or ContentPanel. The fields must hold matching
 * types before invoke runs, or the casts throw ClassCastException.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * Members that the shrinker merged into TypedInvoker and that nothing the program runs reaches (variants 0, 1
 * and 3: only ComposeScreens builds it, as variant 2; the other constructors are called nowhere, variant 3 only
 * from UiComponentsUnreached); kept out of the build (build/excluded.txt, README).
 */
abstract class TypedInvokerUnreached {
    /**
     * Read once at the start of invoke to pick the callee.
     */
    public byte variant;
    public Object target;
    public boolean flag;
    public Object argument1;
    public Object argument2;
    public Function0 firstAction;
    public Function0 secondAction;

    /**
     * composer must be a Composer and flags an Integer. A null flags throws NullPointerException
     * on unboxing. Every branch returns Unit.
     */
    public final Object invoke(Object composer, Object flags) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Object argument2 = this.argument2;
        Object argument1 = this.argument1;
        Object target = this.target;
        switch (variant) {
            case 0: {
                List list = (List) target;
                SortOrder mode = (SortOrder) argument1;
                Function1 callback = (Function1) argument2;
                Composer composerVar = (Composer) composer;
                ((Integer) flags).intValue();
                // The changed value is derived from 1 alone, not from the flags argument.
                int changed = AppUtils.updateChangedFlags(1);
                // The two field actions sit third and sixth here, around callback.
                AppUtils.ModeSelector(this.flag, list, mode, this.firstAction, callback,
                        this.secondAction, composerVar, changed);
                return unit;
            }

            case 1: {
                Modifier config = (Modifier) target;
                RouteInfo route = (RouteInfo) argument1;
                String text = (String) argument2;
                Composer composerVar = (Composer) composer;
                ((Integer) flags).intValue();
                int changed = AppUtils.updateChangedFlags(1);
                GeoUtils.RouteTitle(config, route, this.flag, text,
                        this.firstAction, this.secondAction, composerVar, changed);
                return unit;
            }

            // Covers variant 3 and every value other than 0, 1 and 2.
            default: {
                ScreenModel model = (ScreenModel) target;
                Function0 action = (Function0) argument1;
                Function0 action2 = (Function0) argument2;
                Composer composerVar = (Composer) composer;
                ((Integer) flags).intValue();
                int changed = AppUtils.updateChangedFlags(1);
                // The field actions come before the two actions taken from argument1 and
                // argument2.
                UiComponents.ContentPanel(model, this.flag, this.firstAction, this.secondAction, action, action2,
                        composerVar, changed);
                return unit;
            }
        }
    }
}
