package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

/**
 * One invoker for four composables, chosen by variant. The Object fields change type per variant:
 * 0 holds list, mode and callback; 1 holds config, route and text; 2 holds config and two actions;
 * 3 holds a package row (RegionPackageItem) and two more actions;
 * any other value holds a ScreenModel and two actions. A field whose type does not match its
 * variant throws ClassCastException in invoke, not at construction.
 */
public final class TypedInvoker implements Function2 {
    public final byte variant;
    public final Object target;
    public final boolean flag;
    public final Object argument1;
    public final Object argument2;
    public final Function0 firstAction;
    public final Function0 secondAction;

    /**
     * Variant is taken as given here, so argument1 and argument2 hold actions, which matches only
     * variant 2 or the default branch.
     */
    public TypedInvoker(Object target, boolean flag, Function0 firstAction, Function0 secondAction, Function0 argument1, Function0 argument2, int i, byte variant) {
        this.variant = variant;
        this.target = target;
        this.flag = flag;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.argument1 = argument1;
        this.argument2 = argument2;
    }

    public TypedInvoker(Modifier config, RouteInfo route, boolean flag, String text, Function0 firstAction,
                        Function0 secondAction, int i) {
        this.variant = (byte) 1;
        this.target = config;
        this.argument1 = route;
        this.flag = flag;
        this.argument2 = text;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    public TypedInvoker(boolean flag, List list, SortOrder mode, Function0 firstAction,
                        Function1 callback, Function0 secondAction, int i) {
        this.variant = (byte) 0;
        this.flag = flag;
        this.target = list;
        this.argument1 = mode;
        this.firstAction = firstAction;
        this.argument2 = callback;
        this.secondAction = secondAction;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Object argument2 = this.argument2;
        Object argument1 = this.argument1;
        Object target = this.target;
        switch (variant) {
            case 3: {
                // A package row's restart: the row, whether it is highlighted, and its four actions.
                UiComponents.drawDetailsCard((RegionPackageItem) target, this.flag, this.firstAction, this.secondAction,
                        (Function0) argument1, (Function0) argument2, (Composer) composer, AppUtils.updateChangedFlags(1));
                return unit;
            }
            case 2: {
                Modifier config = (Modifier) target;
                Function0 action = (Function0) argument1;
                Function0 action2 = (Function0) argument2;
                Composer composerVar = (Composer) composer;
                ((Integer) flags).intValue();
                int changed = AppUtils.updateChangedFlags(1);
                ComposeScreens.ConfigPanel(config, this.flag, this.firstAction, this.secondAction, action, action2,
                        composerVar, changed);
                return unit;
            }

            // Variants 0, 1 and 3 (ModeSelector, RouteTitle, ContentPanel): nothing the program runs builds them
            // (TypedInvokerUnreached).
            default:
                return unit;
        }
    }
}
