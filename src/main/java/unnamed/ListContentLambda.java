/*
 * Composable content lambda called with a Composer and change flags, where the variant byte set by
 * the constructor picks the body. Variant 2 turns the entries into rows and passes them to
 * ScreenRows.show. Every other variant forwards the stored items list to the TriInvoker content.
 * Each branch first asks the composer whether to run, skips to the group end if not, and returns
 * Unit.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.foundation.lazy.LazyListState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ListContentLambda implements Function2 {
    /**
     * Only 2 has its own branch in invoke; every other value shares the content path.
     */
    public final byte variant;
    /**
     * The content path reads content and items; the nine-argument constructor leaves both null.
     */
    public final TriInvoker content;
    public final ArrayList items;

    /**
     * Any kind other than 2 leads invoke to content.invoke(items, ...). Kind 2 reads the entry
     * fields instead, and only the nine-argument constructor sets those.
     */
    public ListContentLambda(TriInvoker triInvoker, ArrayList arrayList, byte kind) {
        this.variant = kind;
        this.content = triInvoker;
        this.items = arrayList;
    }

    // Variant 2, the filtered list's rows inside its scroll container (FilterSheetLambda kind 0): the
    // list state, the sort options and empty action it was built with, the entries, the text filter and the
    // four entry actions (open, show on map, plan from, plan to).
    public LazyListState listState;
    public List sortOptions;
    public Function0 emptyAction;
    public List entries;
    public String query;
    public Function1 onOpen;
    public Function1 onShowOnMap;
    public Function1 onPlanFrom;
    public Function1 onPlanTo;

    public ListContentLambda(LazyListState listState, List sortOptions, Function0 emptyAction, List entries, String query,
            Function1 onOpen, Function1 onShowOnMap, Function1 onPlanFrom, Function1 onPlanTo) {
        this.variant = (byte) 2;
        this.content = null;
        this.items = null;
        this.listState = listState;
        this.sortOptions = sortOptions;
        this.emptyAction = emptyAction;
        this.entries = entries;
        this.query = query;
        this.onOpen = onOpen;
        this.onShowOnMap = onShowOnMap;
        this.onPlanFrom = onPlanFrom;
        this.onPlanTo = onPlanTo;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        ArrayList items = this.items;
        TriInvoker content = this.content;
        Composer composer = (Composer) composerArg;
        // Unboxes the change flags; the low two bits and bit 0 feed the skip decision below.
        int changed = (Integer) changedArg;
        switch (variant) {
            case 0:
                // The first argument is false only when the low two bits equal 2, leaving the
                // choice to the composer. For example, changed 6 gives 6 & 3 = 2, while changed 3
                // gives 3 and asks for the body to run.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Passes 0 as the content's own change flags.
                    content.invoke(items, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 2:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // One line per entry, its name over its description (a tap opens it), each followed by its map
                    // and trip planning actions.
                    List<ScreenRow> rows = new ArrayList<>();
                    for (Object entry : entries) {
                        // Only a transit Place supplies a description; any other entry gets a null
                        // second line.
                        rows.add(new ScreenRow.Item(ScreenRows.label(entry), entry instanceof transit.model.Place
                                ? ((transit.model.Place) entry).getDescription() : null, () -> onOpen.invoke(entry)));
                        ScreenRows.action(rows, R.string.kinds2_show_on_map, () -> onShowOnMap.invoke(entry));
                        ScreenRows.action(rows, R.string.kinds2_plan_from_here, () -> onPlanFrom.invoke(entry));
                        // Rows grow by four per entry. With two entries, rows holds eight: item,
                        // map, plan from and plan to for the first, then the same four for the
                        // second.
                        ScreenRows.action(rows, R.string.kinds2_plan_to_here, () -> onPlanTo.invoke(entry));
                    }
                    // An empty entries list still reaches show, just with no rows.
                    ScreenRows.show(rows, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                // Same body as variant 0, so every variant other than 2 runs content with items.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    content.invoke(items, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
