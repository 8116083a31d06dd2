/*
 * Packs four arguments into one composable callback taking a Composer and changed flags. On invoke
 * it forwards them to one of two UI builders chosen by caseIndex: a route-category row for case 10
 * and a list entry for any other value. The two constructors fill the same fields from differently
 * ordered parameters, so which field holds the modifier depends on the constructor used.
 */
package unnamed;






import transit.model.RouteCategory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import unnamed.outlined.AppCompositionUtils;

// Composable lambda whose body is picked by caseIndex.
public final class ComposeContentLambda2 implements Function2 {
    public final byte caseIndex;
    public final Object arg1, arg2, arg3, arg4;

    /**
     * Used for the category row: the first parameter becomes arg2 and is later cast to Modifier,
     * the second becomes arg1 and is cast to RouteCategory; the int parameter is ignored.
     */
    public ComposeContentLambda2(Object arg2, Object arg1, Object arg3, Object arg4, int unused, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.arg2 = arg2;
        this.arg1 = arg1;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    /**
     * Used for the list entry, where the modifier lands in arg1 and the text in arg2; invoke casts
     * the fields back in exactly this layout, so pairing it with caseIndex 10 would throw
     * ClassCastException.
     */
    public ComposeContentLambda2(Modifier arg1, Object arg3, String arg2, Function0 arg4, int unused, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.arg1 = arg1;
        this.arg3 = arg3;
        this.arg2 = arg2;
        this.arg4 = arg4;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        byte caseIndex = this.caseIndex;
        Function0 factory = NodeSetters.nodeFactory;
        Object emptyState = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object arg4 = this.arg4;
        Object arg2 = this.arg2;
        Object arg3 = this.arg3;
        Object arg1 = this.arg1;
        switch (caseIndex) {
            case 10:
                {
                    Modifier modifier = (Modifier) arg2;
                    RouteCategory category = (RouteCategory) arg1;
                    RouteCategoryTranslator translator = (RouteCategoryTranslator) arg3;
                    CategoryColors colors = (CategoryColors) arg4;
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    ColorTimeUtils.categoryRow(modifier, category, translator, colors,
                            composer, AppUtils.interleaveBits(7));
                    return unit;
                }
            default:
                {
                    Modifier modifier = (Modifier) arg1;
                    EntryIcon icon = (EntryIcon) arg3;
                    String text = (String) arg2;
                    Function0 action = (Function0) arg4;
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    AppCompositionUtils.listEntry(modifier, icon, text, action,
                            composer, AppUtils.interleaveBits(1));
                    return unit;
                }
        }
    }
}
